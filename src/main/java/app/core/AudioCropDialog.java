/*
 * Builds a full-screen dialog for cutting one audio file. The builder draws the file as a
 * waveform, plays it with a seek bar that a one-second timer keeps up to date, and lets the user
 * set a start and end mark on the waveform. On save, ffmpeg cuts either the marked range or the
 * parts outside it, joins several pieces into one .wav, and hands the output path to a click
 * listener. build() must run before setAudioPath, because setAudioPath uses the views, the player
 * and the ffmpeg handler that build() assigns. The builder's fields are the state that the view
 * listeners, the timer and the dismiss handler all share.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lhd.audiowave.AudioWaveView;
import com.sollevik.edit.R;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A plain Dialog subclass whose only added member is the nested builder, which holds all the view
 * wiring and playback logic.
 */
public class AudioCropDialog extends Dialog {

    /**
     * The theme resource is passed straight to Dialog; build() always passes
     * R.style.ActionSheetDialogStyle here.
     */
    public AudioCropDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Fields are public and mostly filled by build(), and the listeners created there read them
     * later at event time, not at build time.
     */
    public static class AudioCropBuilder {
        public Context context;
        /**
         * Stays null until build() creates it; the .mp3 branch of setAudioPath and exportSegments
         * both run commands through it.
         */
        public FFmpegHandler ffmpegHandler = null;
        public View backgroundView;
        public AudioWaveView waveView;

        public ImageView playButton;

        // 是否正在播放
        public boolean playing;

        public TextView durationText;

        /**
         * Created in build(); meaIsNull() is used to tell whether a track has been loaded yet,
         * which decides between startMusic and rePlayMusic.
         */
        public MediaPlayerUtil mediaPlayer;

        /**
         * The original path. The play button and the save handler read this field when they are
         * clicked, so a later setAudioPath changes what plays and what gets exported.
         */
        public String audioPath;

        /**
         * Receives the exported file path, and the chosen position value, from exportSegments.
         */
        public BaseAdapterOnClick clickListener;


        public SeekBar seekBar;

        /**
         * Null means no timer is running. startProgressTimer checks it so at most one interval
         * subscription exists, and the dismiss listener disposes it and sets it back to null.
         */
        public Disposable progressDisposable = null;

        public AudioCropBuilder(Context context) {
            this.context = context;
        }

        /**
         * Resets playback to the paused state, then loads the waveform. If a track is already
         * loaded in the player, it switches the player to the new path and makes sure the progress
         * timer exists.
         */
        public AudioCropBuilder setAudioPath(String audioPath) {
            this.audioPath = audioPath;
            // An .mp3 is first converted to a .wav in the save folder, and only the waveform reads
            // that copy. Playback and export keep using the original path in this.audioPath.
            // The conversion runs on an io thread, and the waveform is set once ffmpeg returns.
            if (audioPath.endsWith(".mp3")) {
                // The .wav name comes from VTBTimeUtils.currentDateParserLong(), so two calls that
                // return the same value would write to the same file.
                String targetAudio = FileUtils.getSavePath(context) + File.separator + VTBTimeUtils.currentDateParserLong() + ".wav";
                // executeSync blocks this io thread until ffmpeg returns. The target path is
                // emitted after that, and the listener callbacks below only log progress.
                Observable.<String>create(emitter -> {
                    ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -f wav %s", audioPath, targetAudio), new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(int percent, int timeMillis) {
                            VtbLogUtil.e("--------------------", percent + "onProgress" + timeMillis);
                        }

                        @Override
                        public void onMsg(@NonNull String message) {

                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String resultMsg) {

                        }
                    });
                    emitter.onNext(targetAudio);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(path -> waveView.setAudioPath(path), Throwable::printStackTrace);
            } else {
                // Files that do not end in .mp3 are given to the waveform unchanged, on the
                // calling thread.
                waveView.setAudioPath(audioPath);
            }


            // Clearing playing and showing the play icon makes the next tap on playButton take the
            // play branch of onPlayButtonClick.
            playing = false;
            playButton.setImageResource(R.mipmap.vba_ic_play);


            // When no track has been loaded yet, nothing starts here; the first tap on play loads
            // the file through startMusic instead.
            if (mediaPlayer != null) {
                if (!mediaPlayer.meaIsNull()) {
                    mediaPlayer.next(this.audioPath);
                    startProgressTimer();
                }
            }


            return this;
        }

        /**
         * Every second, on the main thread, copies the player's current position into seekBar, and
         * the seek bar listener then moves the waveform thumb. The timer keeps ticking while
         * paused but skips the update. Because of the null check it is created only once, even
         * though setAudioPath and every play or pause tap call it.
         */
        public final void startProgressTimer() {

            if (progressDisposable == null) {
                progressDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Throwable {
                                // The isPlaying guard leaves the seek bar where it is while
                                // paused, so a position the user tapped on the waveform is not
                                // overwritten.
                                if (mediaPlayer.isPlaying()) {
                                    if (seekBar != null) {
                                        VtbLogUtil.e("-------------------", "定时器" + mediaPlayer.getcurrentduring());
                                        seekBar.setProgress(mediaPlayer.getcurrentduring());
                                    }
                                }
                            }
                        });

            }


        }

        /**
         * The save handler reads this field when clicked, so the listener can be set before or
         * after build().
         */
        public AudioCropBuilder setClickListener(BaseAdapterOnClick clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Inflates the layout into a full-screen dialog with a transparent status bar, then
         * creates the player and the ffmpeg handler and stores the views in fields. It also wires
         * the seek bar, mark, play, waveform, cancel, save and dismiss handlers. The dialog is
         * returned but not shown.
         */
        public AudioCropDialog build() {

            LayoutInflater inflater = LayoutInflater.from(context);

            final AudioCropDialog dialog = new AudioCropDialog(context, R.style.ActionSheetDialogStyle);

            View view = inflater.inflate(R.layout.vba_dialog_cropping, null);

            dialog.setContentView(view);

            Window window = dialog.getWindow();
            // Both dimensions are MATCH_PARENT and the decor padding is zeroed, so the layout
            // fills the whole window; the new attributes take effect in setAttributes below.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;


            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(params);
            dialog.setCancelable(true);


            // On Lollipop and later, the window draws its own status bar background, made
            // translucent and transparent so the layout shows behind it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On N and later, reflection sets the DecorView field named in the string to
                    // transparent. Any exception, such as the class or field not existing, is
                    // swallowed and leaves the default tint in place.
                    try {
                        Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                        Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                        field.setAccessible(true);
                        field.setInt(dialog.getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                    } catch (Exception e) {
                    }


                }

            }


            // A new player and a new ffmpeg handler are made on each build(), replacing whatever
            // the fields held before.
            mediaPlayer = new MediaPlayerUtil(null);

            //执行命令行的 handler
            ffmpegHandler = new FFmpegHandler(null);


            backgroundView = view.findViewById(R.id.view_bg);


            waveView = view.findViewById(R.id.audioView);


            final TextView setStartButton = view.findViewById(R.id.tv_set_start);

            final TextView setEndButton = view.findViewById(R.id.tv_set_end);


            playButton = view.findViewById(R.id.iv_play);


            final TextView durationCurrentText = view.findViewById(R.id.tv_current);

            durationText = view.findViewById(R.id.tv_duration);

            seekBar = view.findViewById(R.id.seekBar);

            final RadioButton rb_01 = view.findViewById(R.id.rb_01);


            final RadioButton rb_02 = view.findViewById(R.id.rb_02);


            final RadioButton rb_position_01 = view.findViewById(R.id.rb_position_01);

            final RadioButton rb_position_02 = view.findViewById(R.id.rb_position_02);

            final RadioButton rb_position_03 = view.findViewById(R.id.rb_position_03);


            // Every progress change, whether from the timer, a user drag or onClickAudioBar, moves
            // the waveform thumb to the same integer position.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    waveView.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });


            // Moves the range start to the thumb only while the thumb is before the current end.
            // For example, with the thumb at 3000 and the end at 8000 the start becomes 3000; with
            // the thumb at 9000 the tap is ignored.
            setStartButton.setOnClickListener(v -> {
                if (waveView.getProgress() < waveView.getMaxProgress()) {
                    waveView.setMinProgress(waveView.getProgress());
                }
            });

            // The mirror rule: the end moves to the thumb only when the thumb is past the current
            // start, so start stays below end.
            setEndButton.setOnClickListener(v -> {
                if (waveView.getProgress() > waveView.getMinProgress()) {
                    waveView.setMaxProgress(waveView.getProgress());
                }
            });


            // The lambda reads this.audioPath at click time, so it plays whatever path
            // setAudioPath stored last.
            playButton.setOnClickListener(v -> onPlayButtonClick(this.audioPath));


            // 设置监听
            waveView.setAudioListener(new AudioWaveView.IAudioListener() {

                @Override
                public void onLoadingAudio(int progress, boolean completed) {
                    VtbLogUtil.e("---------------------", "onLoadingAudio" + progress);
                }

                @Override
                public void onLoadingAudioComplete() {
                    VtbLogUtil.e("---------------------", waveView.getMinProgress() + "getMaxProgress" + waveView.getMaxProgress());
                    // The duration is rounded to an int for SeekBar; for example, 12345.6 gives a
                    // max of 12346.
                    seekBar.setMax(Math.round(waveView.getDuration()));
                }

                @Override
                public void onLoadingAudioError(Exception e) {
                    VtbLogUtil.e("---------------------", "exceptionError" + e.getMessage());
                }
            });


            // Only onClickAudioBar acts; the other callbacks are empty or only log.
            waveView.setInteractedListener(new AudioWaveView.IInteractedListener() {
                @Override
                public void onAudioBarScaling() {
                }

                @Override
                public void onTouchDownAudioBar(float progress, boolean isTrigger) {
                }

                @Override
                public void onTouchReleaseAudioBar(float progress, boolean isTrigger) {
                }

                @Override
                public void onClickAudioBar(float progress, boolean isTrigger) {
                    // Only in FLEXIBLE thumb mode does a tap move the thumb. The seek bar gets the
                    // rounded value, and its listener then sets the waveform again with that int.
                    if (waveView.getThumbProgressMode() == AudioWaveView.ProgressMode.FLEXIBLE) {
                        waveView.setProgress(progress, true);
                        seekBar.setProgress(Math.round(progress));
                    }
                }

                @Override
                public void onProgressThumbChanging(float progress, AudioWaveView.ProgressAdjustMode mode) {
                }

                @Override
                public void onRangerChanging(float minProgress, float maxProgress, AudioWaveView.AdjustMode mode) {
                }

                @Override
                public void onStartFling() {
                    VtbLogUtil.e("-------------------------", "OnStart Fling");
                }

                @Override
                public void onStopFling(boolean cutInVain) {
                    VtbLogUtil.e("-------------------------", "Stop Fling - ByForce: " + cutInVain);
                }
            });


            TextView cancelButton = view.findViewById(R.id.tv_cancle);
            // Cancel only dismisses; the dismiss listener below stops the timer and pauses
            // playback.
            cancelButton.setOnClickListener(v -> dialog.dismiss());

            TextView saveButton = view.findViewById(R.id.tv_save);
            // Builds an ordered map of start to end. rb_01 keeps the marked range, and rb_02 keeps
            // the parts before and after it. LinkedHashMap keeps insertion order, so pieces are
            // joined in time order.
            saveButton.setOnClickListener(v -> {
                Map<Long, Long> segments = new LinkedHashMap<>();
                if (rb_01.isChecked()) {
                    // The marked range must span at least 500. For example, marks at 1000 and 1400
                    // give 400, which only shows vba_toast_39.
                    if (waveView.getMaxProgress() - waveView.getMinProgress() < 500) {
                        ToastUtils.showShort(context.getString(R.string.vba_toast_39));
                        return;
                    }
                    segments.put((long) waveView.getMinProgress(), (long) waveView.getMaxProgress());
                } else if (rb_02.isChecked()) {
                    // For example, with duration 10000, start 2000 and end 7000, the map becomes
                    // {0→2000, 7000→10000}. A start of 300 drops the head piece and leaves only
                    // the tail.
                    if (waveView.getMinProgress() != 0) {
                        if (waveView.getMinProgress() > 500)
                            segments.put(0L, (long) waveView.getMinProgress());
                    }
                    if (waveView.getDuration() - waveView.getMaxProgress() > 500) {
                        segments.put((long) waveView.getMaxProgress(), (long) waveView.getDuration());
                    }
                }
                // The map is empty when neither mode is checked or when both rb_02 pieces are 500
                // or shorter; no export runs.
                if (segments.size() == 0) {
                    ToastUtils.showShort(context.getString(R.string.vba_toast_40));
                    return;
                }

                // Defaults to 1 when none of the three buttons is checked. The value only reaches
                // the listener as mergeType and is not used in any ffmpeg command.
                int position = 1;
                if (rb_position_01.isChecked()) {
                    position = 1;
                } else if (rb_position_02.isChecked()) {
                    position = 2;
                } else if (rb_position_03.isChecked()) {
                    position = 3;
                }

                // Inside the lambda, this still means the builder, so this.audioPath is the
                // builder's field read at click time.
                AudioCropDialog.AudioCropBuilder.this.exportSegments(segments, this.audioPath, position, clickListener, dialog);
            });
            // Disposing and nulling the timer lets the next startProgressTimer create a fresh one;
            // the player is paused, not released.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    VtbLogUtil.e("------------------------", "关闭");
                    if (progressDisposable != null) {
                        progressDisposable.dispose();
                        progressDisposable = null;
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer.pauseMusic();
                    }
                }
            });

            return dialog;
        }


        //播放和暂停的切换
        public final void onPlayButtonClick(String audioPath) {
            // playing is flipped first, and the icon shows the new state: stop while playing, play
            // while paused.
            playing = !playing;

            if (playButton != null) {
                playButton.setImageResource(!playing ? R.mipmap.vba_ic_play : R.mipmap.vba_ic_stop);
            }

            if (playing) {
                // First play loads the file. The prepared callback starts it, fills in the total
                // duration text and shows the stop icon. Later taps resume the loaded track
                // through rePlayMusic.
                if (mediaPlayer.meaIsNull()) {
                    mediaPlayer.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mediaPlayer.rePlayMusic();
                            int during = mediaPlayer.getDuring();
                            durationText.setText(VTBVbaStringUtils.durationToString(during));
                            if (playButton != null) {
                                playButton.setImageResource(R.mipmap.vba_ic_stop);
                            }
                        }
                    }, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Clearing playing makes the next tap replay. Setting the seek bar to
                            // 0 also returns the waveform thumb to 0 through the seek bar
                            // listener.
                            playing = false;
                            if (playButton != null) {
                                playButton.setImageResource(R.mipmap.vba_ic_play);
                            }
                            if (seekBar != null) {
                                seekBar.setProgress(0);
                            }
                        }
                    });
                } else {
                    mediaPlayer.rePlayMusic();
                }
            } else {
                mediaPlayer.pauseMusic();
            }
            // Called on both play and pause; only the first call creates the timer.
            startProgressTimer();


        }


        /**
         * Runs ffmpeg on an io thread and emits the output path, or "" if an exception is thrown
         * or no output was written.
         * On the main thread, a non-empty result is shown, forwarded with mergeType, and closes
         * the dialog. An empty result only shows an error toast.
         */
        public final void exportSegments(Map<Long, Long> segments, String audioPath, int mergeType, BaseAdapterOnClick clickListener, AudioCropDialog audioCropDialog) {

            Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                            try {
                                // A per-export folder for the temporary piece files; it is deleted
                                // after ffmpeg finishes, whichever branch ran.
                                String namePath = FileUtils.getSavePath(context) + File.separator + VTBTimeUtils.currentDateParserLong();
                                File tempFile = new File(namePath);
                                if (!tempFile.exists()) {
                                    tempFile.mkdir();
                                }
                                String tempPath = namePath + File.separator;
                                // currentDateParserLong() is called again here, so the output name
                                // may differ from the folder name above.
                                String targetAudio = FileUtils.getSavePath(context) + File.separator + VTBTimeUtils.currentDateParserLong() + ".wav";
                                // 表达式只有1个片段
                                if (segments.size() == 1) {
                                    // One segment is cut straight into targetAudio. For example,
                                    // {2000→7000} becomes -ss and -to values from
                                    // millisecondsConvertToHMSS(2000) and
                                    // millisecondsConvertToHMSS(7000).
                                    for (Long startTime : segments.keySet()) {
                                        Long endTime = segments.get(startTime);
                                        if (ffmpegHandler != null) {
                                            ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -ss %s -to %s %s", audioPath, VTBVbaStringUtils.millisecondsConvertToHMSS(startTime), VTBVbaStringUtils.millisecondsConvertToHMSS(endTime), targetAudio), new OnHandleListener() {
                                                @Override
                                                public void onBegin() {

                                                }

                                                @Override
                                                public void onProgress(int percent, int timeMillis) {
                                                    VtbLogUtil.e("--------------------", percent + "onProgress" + timeMillis);
                                                }

                                                @Override
                                                public void onMsg(@NonNull String message) {

                                                }

                                                @Override
                                                public void onEnd(int resultCode, @NonNull String resultMsg) {
                                                    VtbLogUtil.e("--------------------", "onEnd");
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    // Each piece is written as 0.wav, 1.wav and so on inside the
                                    // temp folder, in map order, and its path is appended to
                                    // mergerTxt.
                                    int i = 0;
                                    StringBuffer mergerTxt = new StringBuffer();
                                    for (Long startTime : segments.keySet()) {
                                        i++;
                                        String tempFilePath = tempPath + (i - 1) + ".wav";

                                        // Before every path except the first, the "-i" token is
                                        // added between two copies of a fixed separator string.
                                        // For two segments the text is the 0.wav path, separator,
                                        // -i, separator, then the 1.wav path.
                                        if (mergerTxt.length() != 0) {
                                            mergerTxt.append("-789-456-");
                                            mergerTxt.append("-i");
                                            mergerTxt.append("-789-456-");
                                        }
                                        Long endTime = segments.get(startTime);

                                        mergerTxt.append(tempFilePath);

                                        if (ffmpegHandler != null) {

                                            ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -ss %s -to %s %s", audioPath, VTBVbaStringUtils.millisecondsConvertToHMSS(startTime), VTBVbaStringUtils.millisecondsConvertToHMSS(endTime), tempFilePath), new OnHandleListener() {
                                                @Override
                                                public void onBegin() {

                                                }

                                                @Override
                                                public void onProgress(int percent, int timeMillis) {
                                                    VtbLogUtil.e("--------------------", percent + "onProgress" + timeMillis);
                                                }

                                                @Override
                                                public void onMsg(@NonNull String message) {

                                                }

                                                @Override
                                                public void onEnd(int resultCode, @NonNull String resultMsg) {
                                                    VtbLogUtil.e("--------------------", "onEnd");
                                                }
                                            });
                                        }

                                    }
                                    if (ffmpegHandler != null) {
                                        // The joined text fills the first %s, and n is the segment
                                        // count. The save handler makes at most two segments,
                                        // matching the two input labels in the filter.
                                        ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -filter_complex [0:0][1:0]concat=n=%s:v=0:a=1[out] -map [out] %s", mergerTxt.toString(), "" + segments.size(), targetAudio), new OnHandleListener() {
                                            @Override
                                            public void onBegin() {

                                            }

                                            @Override
                                            public void onProgress(int percent, int timeMillis) {
                                                VtbLogUtil.e("--------------------", percent + "onProgress" + timeMillis);
                                            }

                                            @Override
                                            public void onMsg(@NonNull String message) {

                                            }

                                            @Override
                                            public void onEnd(int resultCode, @NonNull String resultMsg) {

                                                VtbLogUtil.e("--------------------", "onEnd");
                                            }
                                        });
                                    }
                                }
                                // The temp folder is removed before the result is checked; in the
                                // one-segment case it was created but never written to.
                                FileUtils.delete(tempPath);
                                // Success is judged only by whether the output file exists with a
                                // non-zero length; otherwise "" signals failure.
                                emitter.onNext(new File(targetAudio).length() > 0 ? targetAudio : "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onNext("");
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // Any non-empty string counts as an output path.
                            if (!StringUtils.isEmpty(s)) {
                                ToastUtils.showShort(String.format(context.getString(R.string.vba_alert_title_success), context.getString(R.string.vba_title_18)) + s);
                                VtbLogUtil.e("------------------", s);
                                if (clickListener != null) {
                                    // The view argument is null; the listener receives the
                                    // position choice as mergeType and the output path.
                                    clickListener.baseOnClick(null, mergeType, s);
                                }
                                // Dismissing also runs the dismiss listener, which stops the timer
                                // and pauses playback.
                                audioCropDialog.dismiss();
                            } else {
                                ToastUtils.showShort(String.format(context.getString(R.string.vba_toast_warn_error_05), context.getString(R.string.vba_title_18)));
                            }
                        }
                    });

        }

    }


}
