/*
 * Records the microphone into a PCM file in the cache on a worker thread, then converts it with
 * ffmpeg into the save folder. A tap on tv_record asks for permission and calls startRecording.
 * That method opens AudioRecord, sets recording and saving, and starts the ticker. The next tap
 * only clears recording. The worker then leaves its read loop and releases the recorder. It
 * converts the file unless it is under MIN_MS, deletes the PCM, and hands the result to onSaved on
 * the UI thread. The saving flag blocks a new recording until onSaved runs, because every
 * recording uses the same PCM file and byte count.
 */
package com.sollevik.edit.ui.mime.recorder;

import app.core.AudioEditPopups;

import android.Manifest;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityRecorderBinding;
import com.sollevik.edit.ui.mime.audioList.RecorderListFragment;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 录音: records the microphone (16-bit mono PCM at the chosen sample rate) and saves it as WAV,
 * or as MP3 at the chosen bitrate, under "type_audio"; the recordings are listed below
 * (RecorderListFragment, "type_audio"). The parameters are set in the recorder popup; while
 * recording, the settings and the back key show the recording warning instead.
 */
public class RecorderActivity extends WrapperBaseActivity<VbaActivityRecorderBinding, BasePresenter> {
    /** A shorter recording is not kept. */
    private static final int MIN_MS = 1000;
    /**
     * Bits per second as text, shown divided by 1000, so "128000" reads as 128. It is passed
     * unchanged to ffmpeg's -b:a.
     */
    private String bitKey = "128000";
    /**
     * Parsed into sampleRate only when a recording starts.
     */
    private String sampleKey = "44100";
    /**
     * True writes WAV; false writes MP3 at bitKey.
     */
    private boolean isWave;
    /**
     * When true, the saved file is also passed to updateGallery.
     */
    private boolean saveToMusic;
    private AudioEditPopups pop;
    private RecorderListFragment listFragment;
    /**
     * Volatile because the UI thread clears it to stop and the worker reads it on every pass of
     * its loop.
     */
    private volatile boolean recording;
    /** From the start of a recording until it is saved: recordings share one temp file and count. */
    private boolean saving;
    /**
     * Written only by the worker and read on the main thread by the ticker. It is also read
     * afterwards by onSaved to tell a short recording from a failed one.
     */
    private volatile long recordedBytes;
    /**
     * Stays 0 until the first recording, which makes recordedMs 0.
     */
    private int sampleRate;
    private final Handler ticker = new Handler(Looper.getMainLooper());
    /**
     * Redraws the elapsed time every 200 ms. When recording is false it draws once more and stops
     * rescheduling.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            binding.tvTime.setText(VTBVbaStringUtils.durationToString(recordedMs()));
            if (recording) ticker.postDelayed(this, 200);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_recorder);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vba_text_record));
        pop = new AudioEditPopups(this);
        showParams();
        listFragment = RecorderListFragment.newInstance("type_audio");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_list, listFragment).commit();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_record) {
            // Stopping only clears the flag; the worker finishes the file and saves it.
            if (recording) {
                recording = false;
            } else if (!saving) {
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", getString(R.string.vba_hint_record_permission), true,
                        VTBVbaStringUtils.getPersmissionsPrompt(mContext), granted -> {
                            if (granted) startRecording();
                        }, Manifest.permission.RECORD_AUDIO);
            }
        } else if (view.getId() == R.id.tv_setting) {
            if (recording) {
                pop.showRecorderWarnPopup();
            } else {
                // A null from the popup keeps the earlier bitrate or sample rate.
                pop.showRecorderParameterPopup(bitKey, sampleKey, isWave, saveToMusic, (bitRate, sampleRate, isPCM, saveAsAudioInfo) -> {
                    if (bitRate != null) bitKey = bitRate;
                    if (sampleRate != null) sampleKey = sampleRate;
                    isWave = isPCM;
                    saveToMusic = saveAsAudioInfo;
                    showParams();
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (recording) {
            pop.showRecorderWarnPopup();
        } else {
            super.onBackPressed();
        }
    }

    private void showParams() {
        // For example, MP3 at "128000" and "44100" shows 128 and 44100.
        binding.tvParams.setText(isWave ? String.format(getString(R.string.vba_hint_record_params_wav), sampleKey)
                : String.format(getString(R.string.vba_hint_record_params_mp3), Integer.parseInt(bitKey) / 1000, sampleKey));
    }

    private long recordedMs() {
        // Each 16-bit mono sample is 2 bytes. For example, 176,400 bytes at 44,100 Hz gives
        // 176,400 × 1000 / 88,200 = 2,000 ms.
        return sampleRate == 0 ? 0 : recordedBytes * 1000 / (2L * sampleRate);
    }

    private void startRecording() {
        sampleRate = Integer.parseInt(sampleKey);
        // Takes the larger of the platform minimum and sampleRate/5 bytes. At 2 bytes per sample
        // that is 0.1 s, or 8,820 bytes at 44,100 Hz.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
                sampleRate / 5);
        AudioRecord recorder;
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            // An AudioRecord that fails to initialize does not throw, so its state is checked. The
            // failure then reaches the same toast as a thrown exception.
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) throw new IllegalStateException("no microphone");
            recorder.startRecording();
        } catch (RuntimeException e) {
            ToastUtils.showShort(getString(R.string.vba_toast_record_error));
            return;
        }
        // The same cache file is used for every recording; the saving flag keeps two recordings
        // from overlapping on it.
        File pcm = new File(getCacheDir(), "recording.pcm");
        // The settings are copied here, so changes made in the popup after stopping do not affect
        // this save.
        boolean wave = isWave;
        String bitRate = bitKey;
        boolean toMusic = saveToMusic;
        recordedBytes = 0;
        recording = true;
        saving = true;
        binding.tvRecord.setText(R.string.vba_hint_record_stop);
        binding.tvRecordState.setText(R.string.vba_hint_recording);
        ticker.post(tick);
        new Thread(() -> {
            try (OutputStream os = new FileOutputStream(pcm)) {
                byte[] buf = new byte[bufferSize];
                while (recording) {
                    // read blocks until data arrives. Zero or a negative error code is skipped and
                    // nothing is written or counted.
                    int n = recorder.read(buf, 0, buf.length);
                    if (n > 0) {
                        os.write(buf, 0, n);
                        recordedBytes += n;
                    }
                }
            } catch (IOException e) {
                // A write failure ends the loop as a stop would, and the data captured so far
                // still goes on to be saved.
                recording = false;
            } finally {
                // Runs on both normal and failed exits, so the microphone is always released.
                recorder.stop();
                recorder.release();
            }
            // A recording under MIN_MS skips ffmpeg and gives null.
            String saved = recordedMs() < MIN_MS ? null : save(pcm, wave, bitRate);
            // The PCM file is deleted whether or not the save succeeded.
            pcm.delete();
            runOnUiThread(() -> onSaved(saved, toMusic));
        }).start();
    }

    /** The recording as WAV or MP3 in the save folder; null when ffmpeg fails. */
    private String save(File pcm, boolean wave, String bitRate) {
        File out = new File(FileUtils.getSavePath(this), VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_text_record))
                + "_" + VTBTimeUtils.currentDateParserLong() + (wave ? ".wav" : ".mp3"));
        // Raw PCM has no header, so the format (s16le), the rate and one channel must be given
        // before -i. For MP3, the bitrate "128000" becomes 128 kbps with libmp3lame.
        String cmd = wave ? VTBVbaStringUtils.getFFmpegCmd("ffmpeg -f s16le -ar %d -ac 1 -i %s -f wav %s", sampleRate, pcm.getAbsolutePath(), out.getAbsolutePath())
                : VTBVbaStringUtils.getFFmpegCmd("ffmpeg -f s16le -ar %d -ac 1 -i %s -f mp3 -acodec libmp3lame -b:a %s %s",
                sampleRate, pcm.getAbsolutePath(), bitRate, out.getAbsolutePath());
        // An array so the listener can write the code. It stays -1 if onEnd is never called.
        int[] code = {-1};
        // executeSync blocks the worker thread until ffmpeg ends.
        new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onMsg(@NonNull String message) {
            }

            @Override
            public void onProgress(int progress, int duration) {
            }

            @Override
            public void onEnd(int resultCode, @NonNull String message) {
                code[0] = resultCode;
            }
        });
        // Success needs exit code 0 and a non-empty output file.
        return code[0] == 0 && out.length() > 0 ? out.getAbsolutePath() : null;
    }

    private void onSaved(String path, boolean toMusic) {
        // Cleared before the finishing check, so the flag is reset even when the screen has
        // closed.
        saving = false;
        if (isFinishing() || isDestroyed()) return;
        binding.tvRecord.setText(R.string.vba_hint_record_start);
        binding.tvRecordState.setText(R.string.vba_hint_record_idle);
        if (path == null) {
            // recordedBytes still holds the last recording's count, so recordedMs tells a short
            // recording from a failed conversion.
            ToastUtils.showShort(getString(recordedMs() < MIN_MS ? R.string.vba_toast_record_short : R.string.vba_toast_record_error));
            return;
        }
        // The path is stored under "type_audio", the type the list fragment shows, and refresh
        // then reloads it.
        VTBVbaStringUtils.insert(mContext, path, "type_audio");
        if (toMusic) VTBVbaStringUtils.updateGallery(mContext, path);
        ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_text_record)));
        listFragment.refresh();
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag ends the worker's loop, which stops and releases the microphone.
        recording = false;
        ticker.removeCallbacks(tick);
        super.onDestroy();
    }
}
