/*
 * Applies a chain of audio effects to one file named in the launching intent, and plays the
 * original while settings are chosen. Seek bars set tempo and pitch, and the EffectDialog
 * callbacks set EQ bands, style, sound field and sample rate; each change clears save_path so the
 * next preview or save renders again. A render runs snicTone, equalizer, style, soundField and
 * environment in that order. Each stage writes a new file, passes it to the next, and skips itself
 * when its setting is at its default. The last stage either opens the result in a preview dialog
 * or reports and records it as saved, depending on isPlay.
 */
package com.sollevik.edit.ui.mime.effects;

import app.core.AudioEffectListener;
import app.core.FilenameDialog;
import app.core.EffectDialog;

import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.frank.ffmpeg.util.FFmpegUtil;
import com.smp.soundtouchandroid.SoundStreamFileWriter;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityEffectsBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.dialog.AudioPlayDialog;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives effect choices through AudioEffectListener because initView registers it as the
 * EffectDialog builder's callback.
 */
public class EffectsActivity extends WrapperBaseActivity<VbaActivityEffectsBinding, BasePresenter>
        implements AudioEffectListener {

    /**
     * Source path from the "path" intent extra. Every stage's output name takes its format suffix
     * from it, and the tempo/pitch stage and an all-default chain read it directly.
     */
    private String audioPath;
    private File mFile;
    private String duration;
    private FilenameDialog nameDialog;
    private FilenameDialog.Builder nameBuilder;
    /**
     * Plays the original file only; rendered results are played by AudioPlayDialog instead.
     */
    private MediaPlayerUtil player;
    /**
     * One picker shared by tabs 2 to 6. builder.updateType chooses which setting it edits, and
     * builder.hasSelection tells whether any effect was picked.
     */
    private EffectDialog dialog;
    private EffectDialog.Builder builder;
    //变速
    private float tempo = 1;
    //变调
    private float pitchSemi = 0;
    /**
     * Equalizer arguments for FFmpegUtil.audioEqualizer, filled by eqChange; when empty, the
     * equalizer stage is skipped.
     */
    private List<String> bandList = new ArrayList<>();

    /**
     * 1 skips the style stage; 2 to 5 each pick one FFmpeg filter in style().
     */
    private int style = 1;//默认正常
    /**
     * One progress dialog shared by every stage. Each stage retitles it through
     * progressDialogBuilder, and it is dismissed when the chain ends or a stage fails.
     */
    private FFmepgProgressDialog progressDialog;
    private FFmepgProgressDialog.Builder progressDialogBuilder;
    /**
     * 1 skips the channel stage; 2 to 5 pick a channel layout in soundField().
     */
    private int soundField = 1; // 默认正常
    /**
     * The string "0" skips resampling; any other value is spliced unchanged into ffmpeg's -ar
     * option.
     */
    private String sampleRate = "0";
    /**
     * Empty means nothing has been rendered since the last rename or setting change.
     */
    private String save_path = "";
    /**
     * True opens the result in a preview dialog. False shows a toast and records the file as
     * "type_effects".
     */
    private Boolean isPlay = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_effects);
        // On Lollipop and later the layout is drawn behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initView() {
        // The builders are kept next to the built dialogs because later calls (setCallback,
        // updateType, hasSelection, setTitle, setProgress, setNameAndExtension) go through the
        // builders.
        dialog = (builder = new EffectDialog.Builder(mContext)).build();
        builder.setCallback(this);
        progressDialog = (progressDialogBuilder = new FFmepgProgressDialog.Builder(mContext)).create();
        nameDialog = (nameBuilder = new FilenameDialog.Builder(mContext)).create();
        // new File(audioPath) throws NullPointerException if the "path" extra is missing.
        audioPath = getIntent().getStringExtra("path");
        duration = getIntent().getStringExtra("duration");
        mFile = new File(audioPath);
        binding.tvAudio.setText(mFile.getName());

        player = new MediaPlayerUtil(new ProgressHandler());
        // 播放音乐
        player.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                player.rePlayMusic();
                binding.seekBar.setMax(player.getDuring());
                binding.ivPlay.setImageResource(R.mipmap.vba_icon_stop_big);
                binding.tvDuration.setText(VTBVbaStringUtils.durationToString(player.getDuring()));
            }
        }, new MediaPlayer.OnCompletionListener() {
            // On completion only the icon changes back to play; the seek bar is left where
            // ProgressHandler last put it.
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the finger lifts, so dragging does not seek on every
                // progress step.
                player.curento(seekBar.getProgress());
            }
        });
        binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.tvDuration2.setText(seekBar.getProgress() + "%");
                // Progress 100 gives exactly 1.0, which the == 1 checks treat as normal speed. For
                // example, progress 150 gives tempo 1.5 and the label "150%".
                tempo = (float) (seekBar.getProgress() / 100.0);
                save_path = "";
            }
        });
        binding.seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.tvDuration3.setText(seekBar.getProgress() + "");
                // The raw progress value is a shift in semitones; 0 is what the preview and save
                // checks treat as unchanged.
                pitchSemi = seekBar.getProgress();
                save_path = "";
            }
        });
        // All other clicks in the layout reach onClickCallback through the binding.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void eqChange(List<String> mList) {
        // bandList is cleared first, so a null or empty list turns the equalizer stage off.
        bandList.clear();
        save_path = "";
        // A non-empty list must hold at least five entries. They land at positions 0, 4, 8, 12 and
        // 16 of an 18-entry list whose other entries are "10". For example, ["5","3","0","-2","4"]
        // gives 5,10,10,10,3,10,10,10,0,10,10,10,-2,10,10,10,4,10.
        if (mList != null && mList.size() != 0) {
            bandList.add(mList.get(0));
            bandList.add("10");
            bandList.add("10");
            bandList.add("10");
            bandList.add(mList.get(1));
            bandList.add("10");
            bandList.add("10");
            bandList.add("10");
            bandList.add(mList.get(2));
            bandList.add("10");
            bandList.add("10");
            bandList.add("10");
            bandList.add(mList.get(3));
            bandList.add("10");
            bandList.add("10");
            bandList.add("10");
            bandList.add(mList.get(4));
            bandList.add("10");
        }
    }

    //模式改变
    @Override
    public void styleChange(int style) {
        // The new value only takes effect on the next render, which clearing save_path forces.
        this.style = style;
        save_path = "";
    }

    //声场改变
    @Override
    public void soundFieldChange(int soundField) {
        this.soundField = soundField;
        save_path = "";
    }

    //环境改变
    @Override
    public void environmentChange(String sampleRate) {
        // The string is later spliced directly into the ffmpeg command in environment().
        this.sampleRate = sampleRate;
        save_path = "";
    }
//EQ   样式    声场   环境  只有顺序在上面才能生效
//                  EQ  计算
//                  样式  计算
//                   声场  计算
//                    环境  计算

    private void equalizer(String path) {

        // Observable.just(1) only moves the work onto an io thread. The emitted value is ignored
        // and onNext does nothing, so the FFmpeg listener callbacks drive the later stages, not
        // the subscriber.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {


                        // Without EQ bands, the input goes on to the style stage unchanged.
                        if (bandList.size() > 0) {

                            // The output name is the save folder, then the typed name (or a
                            // timestamp if it is blank), then "2", a second timestamp and the
                            // source's format suffix, so the name changes with each run's
                            // timestamp.
                            String fileName = FileUtils.getSavePath(mContext) + File.separator +
                                    (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ?
                                            VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(binding.tvSaveName.getText().toString()))
                                    + "2"
                                    + VTBTimeUtils.currentDateParserLong()
                                    + VTBVbaStringUtils.getFormat(audioPath);

                            // Listener callbacks touch the dialog only through runOnUiThread.
                            new FFmpegHandler(null).executeSync(FFmpegUtil.audioEqualizer(path, bandList, fileName), new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialogBuilder.setTitle(getString(R.string.vba_hint_26));
                                        }
                                    });
                                }

                                @Override
                                public void onEnd(int resultCode, @NonNull String result) {
                                    // A missing or empty output stops the chain here. Otherwise
                                    // the file becomes save_path and feeds the style stage.
                                    if (stageFailed(fileName)) return;
                                    save_path = fileName;
                                    style(fileName);
                                }

                                @Override
                                public void onProgress(final int progress, int max) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.e("---------", progress + "---");
                                            progressDialogBuilder.setProgress(progress);
                                        }
                                    });
                                }

                                @Override
                                public void onMsg(@NonNull String message) {

                                }
                            });
                        } else {
                            style(path);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull Integer integer) {
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Only an exception thrown inside doOnNext reaches here. It closes the
                        // progress dialog, which is otherwise closed by stageFailed or
                        // environment().
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onClickCallback(View view) {
        // dialog2 is shown at the end only for the name button and tabs 2 to 6. Every other branch
        // returns first, so show is never reached with null.
        Dialog dialog2 = null;
        int id = view.getId();
        if (id == R.id.tv_save_name) {
            // The name dialog is given the current name and the source extension with its dot
            // removed.
            nameBuilder.setNameAndExtension(binding.tvSaveName.getText().toString(), VTBVbaStringUtils.getFormat(audioPath).replace(".", "")).setClickListener(new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View anchorView, int position, Object data) {
                    binding.tvSaveName.setText(data.toString());
                    // A new name must produce a new file, so the stored output is dropped.
                    save_path= "";
                    ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_hint_12)));

                }
            });
            dialog2 = nameDialog;
        }else if (id == R.id.iv_play) {
            clickPlay();
            return;
        } else if (id == R.id.iv_back) {
            finish();
            return;
        } else if (id == R.id.tv_save) {
            clickSave();
            return;
        } else if (id == R.id.tab1) {
            clickTab1();
            return;
        } else {
            if (id == R.id.tab2) {
                // Tabs 2 to 6 share the one EffectDialog, switched to the matching page number
                // before it is shown.
                builder.updateType(2);
            } else {
                if (id == R.id.tab3) {
                    builder.updateType(3);
                } else {
                    if (id == R.id.tab4) {
                        builder.updateType(4);
                    } else {
                        if (id == R.id.tab5) {
                            builder.updateType(5);
                        } else {
                            // Clicks on any other view end here without showing a dialog.
                            if (id != R.id.tab6) {
                                return;
                            }
                            builder.updateType(6);
                        }
                    }
                }
            }
            dialog2 = dialog;
        }
        dialog2.show();
    }

    //点击播放  暂停
    private void clickPlay() {
        // The icon shows the next action: stop while playing, play while paused.
        if (player.isPlaying()) {
            player.pauseMusic();
            binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
        } else {
            player.rePlayMusic();
            binding.ivPlay.setImageResource(R.mipmap.vba_icon_stop_big);
        }
    }

    //点击试听
    private void clickTab1() {
        // Playback of the original is paused so it does not play over the preview.
        player.pauseMusic();
        binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
        // With no dialog selection and tempo at 1 and pitch at 0 there is nothing to preview.
        if (!builder.hasSelection() && tempo == 1 && pitchSemi == 0) {
            ToastUtils.showShort(getString(R.string.vba_toast_25));
            return;
        }
        // isPlay true makes the final stage open AudioPlayDialog instead of saving. The previewed
        // file still becomes save_path, so a later save with unchanged settings reuses it.
        isPlay = true;
        snicTone();

    }

    //点击保存
    private void clickSave() {
        player.pauseMusic();
        binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);

        // Same check as clickTab1; when it matches, only a toast is shown.
        if (!builder.hasSelection() && tempo == 1 && pitchSemi == 0) {
            ToastUtils.showShort(getString(R.string.vba_toast_25));

        } else {
            // A file from an earlier preview or save is reused instead of being rendered again.
            // Renaming or changing a setting clears save_path and forces a new render.
            if (StringUtils.isEmpty(save_path)) {
                isPlay = false;
                snicTone();
            } else {
                ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save) + "-->" + save_path);
                // Reusing a file records it again under "type_effects" each time save is pressed.
                VTBVbaStringUtils.insert(mContext, save_path,"type_effects");

            }

        }
    }
//    EQ   样式    声场   环境  只有顺序在上面才能生效

    private void style(String path) {
        // The name is built before the style check, so it is built even when the stage is skipped;
        // it is only used if a filter runs.
        String fileName = FileUtils.getSavePath(mContext) + File.separator +
                (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ?
                        VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(binding.tvSaveName.getText().toString()))
                + "2"
                + VTBTimeUtils.currentDateParserLong()
                + VTBVbaStringUtils.getFormat(audioPath);

        // Style 1 passes the input on unchanged.
        if (style == 1) {
            soundField(path);
            return;
        }


        String type = "";

        // Each template holds two %s slots, and getFFmpegCmd receives the input and output paths
        // alongside it.
        if (style == 5) {
            type = "ffmpeg -i %s -filter aecho=0.8:0.88:6:0.4 %s";
        } else if (style == 4) {
            // atempo=2.0 doubles playback speed on top of any tempo change snicTone already
            // applied.
            type = "ffmpeg -i %s -filter_complex atempo=2.0 %s";
        } else if (style == 3) {
            type = "ffmpeg -i %s -af tremolo=5:0.9 %s";
        } else if (style == 2) {
            type = "ffmpeg -i %s -af aecho=0.7:0.7:1000:0.5 %s";
        }

        new FFmpegHandler(null).executeSync(VTBVbaStringUtils.getFFmpegCmd(type, path, fileName), new OnHandleListener() {

            @Override
            public void onBegin() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialogBuilder.setTitle(getString(R.string.vba_hint_27));
                    }
                });
            }

            @Override
            public void onEnd(int resultCode, @NonNull String result) {
                // Same check and hand-off as the equalizer stage, here into the channel stage.
                if (stageFailed(fileName)) return;
                save_path = fileName;
                soundField(fileName);
            }

            @Override
            public void onProgress(final int progress, int max) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialogBuilder.setProgress(progress);
                    }
                });
            }

            @Override
            public void onMsg(@NonNull String message) {

            }
        });
    }


    private void soundField(String path) {


        // Unlike the equalizer and style names, this one has no "2" between the name and the
        // timestamp.
        String fileName = FileUtils.getSavePath(mContext) + File.separator +
                (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ?
                        VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(binding.tvSaveName.getText().toString()))
                + VTBTimeUtils.currentDateParserLong()
                + VTBVbaStringUtils.getFormat(audioPath);

        if (soundField == 1) {
            environment(path);
            return;
        }

        String type = "";
        // 2 and 3 set the channel count to two and one. 4 makes mono from the second input channel
        // only. 5 makes stereo with each output channel a mix of both inputs.
        if (soundField == 2) {
            type = "ffmpeg -i %s -ac 2 %s";
        } else if (soundField == 3) {
            type = "ffmpeg -i %s -ac 1 %s";
        } else if (soundField == 4) {
            type = "ffmpeg -i %s -af pan=mono|c0=c1 %s";
        } else if (soundField == 5) {
            type = "ffmpeg -i %s -af pan=stereo|c0<c0+c1|c1<c0+c1 %s";
        }
        new FFmpegHandler(null).executeSync(VTBVbaStringUtils.getFFmpegCmd(type, path, fileName), new OnHandleListener() {
            @Override
            public void onBegin() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialogBuilder.setTitle(getString(R.string.vba_hint_28));
                    }
                });
            }

            @Override
            public void onEnd(int resultCode, @NonNull String result) {
                // Passes the result on to the resampling stage.
                if (stageFailed(fileName)) return;
                save_path = fileName;
                environment(fileName);
            }

            @Override
            public void onProgress(final int progress, int max) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialogBuilder.setProgress(progress);
                    }
                });
            }

            @Override
            public void onMsg(@NonNull String message) {

            }
        });
    }

    private void environment(String path) {
        // With no sample rate chosen, the incoming file is already the result, so it becomes
        // save_path and is previewed or saved here.
        if (sampleRate.equals("0")) {
            progressDialog.dismiss();
            // When every earlier stage was skipped, path is audioPath itself, so save_path then
            // points at the source file.
            save_path = path;

            // This stage can be reached from equalizer()'s io thread, so the dialog or toast is
            // posted to the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isPlay) {
                        AudioPlayDialog.newInstance(path).show(
                                mContext.getSupportFragmentManager(),
                                "EffectsActivity");
                    } else {
                        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save) + "-->" + save_path);
                        VTBVbaStringUtils.insert(mContext, save_path, "type_effects");
                    }
                }
            });
            return;
        }


        String fileName = FileUtils.getSavePath(mContext) + File.separator +
                (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ?
                        VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(binding.tvSaveName.getText().toString()))
                + VTBTimeUtils.currentDateParserLong()
                + VTBVbaStringUtils.getFormat(audioPath);

        // For example, sampleRate "44100" gives "ffmpeg -i %s -ar 44100 %s".
        String type = "ffmpeg -i %s -ar " + sampleRate + " %s";
        new FFmpegHandler(null).executeSync(VTBVbaStringUtils.getFFmpegCmd(type, path, fileName), new OnHandleListener() {
            @Override
            public void onBegin() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialogBuilder.setTitle(getString(R.string.vba_hint_29));
                    }
                });
            }

            @Override
            public void onEnd(int resultCode, @NonNull String result) {
                // Only after a non-empty output does the dialog close and save_path take the
                // resampled file.
                if (stageFailed(fileName)) return;
                progressDialog.dismiss();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // save_path is set inside the main-thread runnable, just before the result
                        // is shown or recorded.
                        save_path = fileName;
                        if (isPlay) {
                            AudioPlayDialog.newInstance(save_path).show(
                                    mContext.getSupportFragmentManager(),
                                    "EffectsActivity");
                        } else {
                            ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save) + "-->" + save_path);
                            VTBVbaStringUtils.insert(mContext, save_path,"type_effects");

                        }
                    }
                });

            }

            @Override
            public void onProgress(final int progress, int max) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialogBuilder.setProgress(progress);
                    }
                });
            }

            @Override
            public void onMsg(@NonNull String message) {

            }
        });
    }


    private void snicTone() {
        // Starts a render. It shows the shared progress dialog, then either goes straight to the
        // equalizer with the source file or first changes tempo and pitch with
        // SoundStreamFileWriter.
        progressDialogBuilder.setTitle(getString(R.string.vba_hint_25));
        // The isShowing guard skips show when the dialog is already visible.
        if (!progressDialog.isShowing())
            progressDialog.show();

        // Normal speed with no pitch shift skips the tempo/pitch stage entirely.
        if (tempo == 1 && pitchSemi == 0) {
            equalizer(audioPath);
            return;
        }

        // No "2" in this name. When this stage runs, it writes the first file of the chain.
        String fileName = FileUtils.getSavePath(mContext) + File.separator +
                (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ?
                        VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(binding.tvSaveName.getText().toString()))
                + VTBTimeUtils.currentDateParserLong()
                + VTBVbaStringUtils.getFormat(audioPath);

        final SoundStreamFileWriter OstreamWriter;
        try {
            VtbLogUtil.e("---------------------", "tempo   " + tempo + "pitchSemi    " + pitchSemi + "Progress");
            // tempo and pitchSemi are passed as primitive values, so seek bar moves made during
            // this render do not change it.
            OstreamWriter = new SoundStreamFileWriter(1, audioPath, fileName, tempo, pitchSemi);
            OstreamWriter.setFileWritingListener(new SoundStreamFileWriter.FileWritingListener() {
                @Override
                public void onFinishedWriting(boolean success) {
                    VtbLogUtil.e("--------------------", "onFinishedWriting" + success);
                    // On success, the writer's file feeds the equalizer, which moves the rest of
                    // the chain onto an io thread. On failure, only the dialog closes.
                    if (success) {
                        save_path = fileName;
                        equalizer(fileName);
                    } else {
                        progressDialog.dismiss();
                    }

                }

                @Override
                public void onTrackEnd(int numberOfTrack) {
                    VtbLogUtil.e("--------------------", "onTrackEnd");

                }

                @Override
                public void onProgressChanged(int numberOfTrack, final double proportionComplete, final long milisecondsProcessed) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The fraction is scaled to a percentage, so 0.42 becomes progress 42.
                            progressDialogBuilder.setProgress((int) (proportionComplete * 100));
                        }
                    });


                    VtbLogUtil.e("--------------------", proportionComplete + "onProgressChanged" + milisecondsProcessed);

                }

                @Override
                public void onExceptionThrown(String message) {
                    VtbLogUtil.e("--------------------", message);
                    progressDialog.dismiss();
                }
            });

            Thread thread = new Thread(OstreamWriter);
            thread.start();

            // run writing process
            OstreamWriter.start();

        } catch (IOException e) {
            // If the writer cannot be created, the render ends with only the dialog closed.
            e.printStackTrace();
            progressDialog.dismiss();
        }


    }

    // Ends the chain when a stage left no output file.
    private boolean stageFailed(String fileName) {
        // Success is judged only by the output being a regular file of at least one byte; the
        // FFmpeg resultCode is not consulted.
        File out = new File(fileName);
        if (out.isFile() && out.length() > 0) {
            return false;
        }
        // Earlier stages may have stored their outputs in save_path; clearing it makes the next
        // save render again instead of reusing them.
        save_path = "";
        // The dismiss is posted to the main thread because callers are FFmpeg listener callbacks.
        runOnUiThread(() -> progressDialog.dismiss());
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses the original and resets the icon. onDestroy then stops the
        // player for good.
        player.pauseMusic();
        binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.stopMusic();
    }

    // Progress Handler
    public class ProgressHandler extends Handler {
        public ProgressHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only what 0 is handled: it copies the player's current position into seekBar and
            // tvCurrent, and other messages are ignored.
            if (msg.what == 0) {
                binding.seekBar.setProgress(player.getcurrentduring());
                binding.tvCurrent.setText(VTBVbaStringUtils.durationToString(player.getcurrentduring()));
            }
        }

    }
}
