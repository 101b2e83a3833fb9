/*
 * Opens the microphone with the first sample rate the device accepts and runs a RecordPlayThread
 * that reports detected pitch. start must be called first: detectSampleRate creates the
 * AudioRecord that startPlayThread hands to the thread. Each detected frequency is logged and then
 * delivered to the listener on the Android main thread through a one-item Observable. The
 * open-string frequencies and selectedString are kept as public fields, and nothing in this class
 * reads them.
 */
package app.core;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner.presenter.RecordPlayThread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.text.MessageFormat;

public class TunerPresenter {
    public Context context;
    public AudioRecord audioRecord;
    public RecordPlayThread playThread;
    public int sampleRate = 11025;
    public int bufferSize = 8192;
    /**
     * SAMPLE_RATES and BUFFER_SIZES are paired by index: 11025 Hz uses 8192, 8000 uses 4096, 22050
     * uses 16384 and 44100 uses 32768.
     */
    public static final int[] SAMPLE_RATES = {11025, 8000, 22050, 44100};
    public static final int[] BUFFER_SIZES = {8192, 4096, 16384, 32768};

    // 标准调弦下六根空弦的频率（Hz）
    public double freqHighE = 329.6276;
    public double freqB = 246.9417;
    public double freqG = 195.9977;
    public double freqD = 146.8324;
    public double freqA = 110.0000;
    public double freqLowE = 82.4069;

    public int selectedString = 1;
    public RecordPlayThread.PitchListener listener;

    public TunerPresenter(Context context, RecordPlayThread.PitchListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static RecordPlayThread.PitchListener getListener(TunerPresenter presenter) {
        return presenter.listener;
    }

    /**
     * Tries the rates in order, releasing the record from the previous attempt before creating a
     * new one. On the first STATE_INITIALIZED it keeps that record and the matching buffer size;
     * if 8000 is the first to work, i is 1 and bufferSize becomes 4096. If none initialize, the
     * last uninitialized 44100 Hz record stays in audioRecord.
     */
    public final void detectSampleRate() {
        int i = 0;
        for (int sampleRate : SAMPLE_RATES) {
            if (i > 0) {
                audioRecord.release();
            }
            this.sampleRate = sampleRate;
            createAudioRecord();
            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                this.bufferSize = BUFFER_SIZES[i];
                return;
            }
            i++;
        }
    }

    /**
     * 开启录音循环
     */
    public void start() {
        detectSampleRate();
        startPlayThread();
    }


    public final void startPlayThread() {

        playThread = new RecordPlayThread(audioRecord, true, sampleRate, bufferSize);
        playThread.setListener(new RecordPlayThread.PitchListener() {
            @Override
            public void onPitchDetected(final double frequency) {
                Log.d("AudioRecordPresenter", "data: " + MessageFormat.format("{0}Hz", frequency));
                Observable
                        .just(1)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Throwable {
                                // The null check lets the presenter run without a listener.
                                if (getListener(TunerPresenter.this) != null) {
                                    getListener(TunerPresenter.this).onPitchDetected(frequency);
                                }
                            }
                        });
            }
        });
        playThread.start();
    }

    public final void createAudioRecord() {
        // The internal buffer is sampleRate*6 bytes. At 11025 Hz that is 66150 bytes, about 3
        // seconds of 16-bit mono audio at 22050 bytes per second.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                sampleRate,
                AudioFormat.CHANNEL_CONFIGURATION_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                sampleRate * 6);
    }
}
