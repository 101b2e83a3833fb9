/*
 * Plays one audio file with live tempo and pitch control and exports a processed copy in a chosen
 * format. initView reads the file path from the launching intent, sizes the position bar and
 * starts a one-second ticker that moves the bar while audio plays. The two slider listeners in
 * bindEvent store their values in tempo and pitchSemi and, once a player exists, push them into it
 * straight away. clickPlay creates the SoundStreamAudioPlayer on first use and then only seeks,
 * resumes or pauses it. clickSave opens the export dialog; save renders the audio with
 * SoundStreamFileWriter, records an aac result directly, and hands every other format to
 * startTransformation for FFmpeg conversion; onDestroy disposes the ticker and stops the player.
 */
package com.sollevik.edit.ui.mime.banzou;

import app.core.AudioExportDialog;
import app.core.AudioOptionLists;
import app.core.FilenameDialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.smp.soundtouchandroid.OnProgressChangedListener;
import com.smp.soundtouchandroid.SoundStreamAudioPlayer;
import com.smp.soundtouchandroid.SoundStreamFileWriter;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityVariableSpeedBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.entitys.SingleSelectedEntity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.widget.pop.SingleSelectedPop;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

/**
 * 调整音频速度与音调
 */
public class VariableSpeedActivity extends BaseActivity<VbaActivityVariableSpeedBinding, BasePresenter> {
    /**
     * The dialog below is created from this builder once, in initView; each rename click sets the
     * name, the extension and a click listener on this builder and then shows that same dialog.
     */
    private FilenameDialog.Builder nameBuilder;
    private FilenameDialog nameDialog;
    private String audioPath;
    /**
     * Flipped by clickPlay, cleared by the player's track-end callback, and read by the one-second
     * ticker to decide whether the position bar should move.
     */
    private boolean isPlay;
    /**
     * Stays null until the first play press and is built from tempo and pitchSemi as they stand at
     * that moment; onDestroy stops it and sets it back to null.
     */
    private SoundStreamAudioPlayer player;
    private SingleSelectedPop popwindow;
    /**
     * Built with a null argument in initView and used only by startTransformation, which runs it
     * synchronously on an io thread.
     */
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Holds the tempo offset handed to the player, in percent. It starts at 0, and clickSave treats
     * 0 as "speed left unchanged".
     */
    private float tempo = 0;
    /**
     * Holds the tone bar's value as it stands, in semitones. It starts at 0, the value clickSave
     * treats as "tone left unchanged".
     */
    private float pitchSemi = 0;
    /**
     * Subscription of the one-second ticker; setObservable creates it only while this is null, and
     * onDestroy disposes it.
     */
    public Disposable observable = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On Lollipop and later, the layout extends under a transparent status bar.
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_variable_speed);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
    @Override
    public void initView() {
        // Both dialogs and the ffmpeg handler are built once per screen and reused for every
        // click.
        nameBuilder = new FilenameDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);
        ffmpegHandler = new FFmpegHandler(null);
        // The intent must carry the audio path; new File(audioPath) below fails on null. The
        // duration extra is shown as given, without parsing.
        audioPath = getIntent().getStringExtra("path");
        String fileDuration = getIntent().getStringExtra("duration");
        binding.tvDurationTotal.setText(fileDuration);
        // The position bar's range comes from the file itself, while the total-duration label uses
        // the text passed in the intent.
        binding.seekBar.setMax(VTBVbaStringUtils.getLocalVideoDuration(audioPath));
        binding.tvName02.setText(new File(audioPath).getName());
        // Starts the ticker once, before anything plays; it does nothing until isPlay is set and a
        // player exists.
        setObservable();
        // getAudioCover yields null when no picture can be read, so the layout's default cover
        // stays in place.
        Bitmap cover = getAudioCover(audioPath);
        if (cover != null) {
            binding.ivAudioCover.setImageBitmap(cover);
        }
    }

    @Override
    public void bindEvent() {
        // Every clickable view in the layout goes through onClickCallback, which tells them apart
        // by view id.
        binding.setOnClickListener(this::onClickCallback);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar is only read when the finger lifts, so dragging does not seek on every
                // step; before the first play there is no player and the drag only moves the bar.
                if (player != null) {
                    // The bar value is multiplied by 1000 for the player, matching the ticker,
                    // which divides the played duration by 1000 before setting the bar.
                    player.seekTo(seekBar.getProgress() * 1000);
                }
            }
        });

        // Speed is a ratio from 0.5 to 2, starting at 1, shown in ten sections of 0.15 each.
        binding.seekSpeed.getConfigBuilder()
                .min(0.5f)
                .max(2f)
                .progress(1f)
                .floatType()
                .sectionCount(10)
                .secondTrackColor(ContextCompat.getColor(mContext, R.color.colorMainTone))
                .showSectionText()
                .showThumbText()
                .build();

        binding.seekSpeed.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                Log.e("AA", "onStopTrackingTouch  pitch" + progress + " , " + progressFloat);
                // Converts the ratio to a percent offset: 1.5 gives 50, 0.5 gives -50, and 1 gives
                // 0, which clickSave reads as speed unchanged.
                tempo = progressFloat * 100 - 100;
                if (player != null) {
                    player.setTempoChange(tempo);
                }
            }
        });

        // Tone runs from -12 to 12 semitones, starting at 0, in ten sections of 2.4 semitones
        // each.
        binding.seekBarTone.getConfigBuilder()
                .min(-12)
                .max(12)
                .progress(0)
                .floatType()
                .sectionCount(10)
                .secondTrackColor(ContextCompat.getColor(mContext, R.color.colorMainTone))
                .showSectionText()
                .showThumbText()
                .build();
        binding.seekBarTone.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                Log.e("AA", "onStopTrackingTouch  pitch" + progress + " , " + progressFloat);
                // The float is used as it comes, so pitch is not rounded to whole semitones.
                pitchSemi = progressFloat;
                if (player != null) {
                    player.setPitchSemi(pitchSemi);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_name) {
            // The dialog opens filled with the current save name and format label; on confirm the
            // new name is shown and a success toast is raised.
            nameBuilder.setNameAndExtension(binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString())
                    .setClickListener(new BaseAdapterOnClick() {
                        @Override
                        public void baseOnClick(View views, int position, Object mData) {
                            binding.tvSaveName.setText(mData.toString());
                            ToastUtils.showShort(String.format(getString(com.sollevik.edit.R.string.vba_alert_title_success), getString(R.string.vba_hint_12)));
                        }
                    });
            nameDialog.show();
        } else if (id == R.id.con_se_type) {
            // The chosen entry's key becomes the format label shown on screen.
            popwindow.showPop(view, AudioOptionLists.getFormats(mContext), null, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View views, int position, Object mData) {
                    SingleSelectedEntity entity = (SingleSelectedEntity) mData;
                    binding.tvSeType.setText(entity.getKey());
                }
            });
        } else if (id == R.id.tv_save) {
            clickSave();
        } else if (id == R.id.iv_play) {
            clickPlay();
        } else if (id == R.id.iv_reset_speed) {
            // Puts the bar back at ratio 1 and tempo back at 0, the same state as on entry, and
            // applies it to the player if one exists.
            binding.seekSpeed.setProgress(1);
            tempo = 0;
            if (player != null) player.setTempoChange(tempo);
        } else if (id == R.id.iv_reset_tone) {
            // Sets the tone back to 0 semitones in the bar, the field and the player.
            binding.seekBarTone.setProgress(0);
            pitchSemi = 0;
            if (player != null) player.setPitchSemi(pitchSemi);
        }
    }

    /**
     * 播放
     */
    private void clickPlay() {
        // The state flips before any player call, so the icon shows stop while playing and play
        // while paused or finished.
        isPlay = !isPlay;
        binding.ivPlay.setImageResource(!isPlay ? R.mipmap.vba_icon_play_big : R.mipmap.vba_icon_stop_big);
        try {
            if (isPlay) {
                if (player == null) {
                    // tempo is turned back into a ratio for the constructor: a tempo of 50 gives
                    // 1.5. Any later slider move goes through setTempoChange with the percent
                    // value instead.
                    player = new SoundStreamAudioPlayer(0, audioPath, 1 + tempo / 100, pitchSemi);
                    // add listener
                    player.setRate(1f);
                    player.setOnProgressChangedListener(new OnProgressChangedListener() {
                        @Override
                        public void onExceptionThrown(String s) {

                        }

                        @Override
                        public void onTrackEnd(int i) {
                            VtbLogUtil.e("------------------------", "onTrackEnd" + player.getPlayedDuration());
                            isPlay = false;
                            binding.ivPlay.setImageResource(!isPlay ? R.mipmap.vba_icon_play_big : R.mipmap.vba_icon_stop_big);
                            // The bar returns to 0 only when the track ended within 1000 bar units
                            // of its maximum; otherwise it keeps its place.
                            if (binding.seekBar.getMax() - binding.seekBar.getProgress() < 1000) {
                                binding.seekBar.setProgress(0);
                            }
                        }

                        @Override
                        public void onProgressChanged(int i, double v, long l) {

                        }
                    });
                    // start playing the audio playback in a separate thread
                    Thread thread = new Thread(player);
                    // The player runs on its own thread, so playback does not block the UI thread.
                    thread.start();
                    player.start();
                } else {
                    // A bar resting at its maximum means the track has finished, so playback
                    // restarts from the beginning; otherwise it resumes wherever the bar is, which
                    // picks up any drag made while paused.
                    if (binding.seekBar.getProgress() == binding.seekBar.getMax()) {
                        binding.seekBar.setProgress(0);
                        player.seekTo(0);
                    } else {
                        player.seekTo(binding.seekBar.getProgress() * 1000);
                    }
                    player.start();
                }
            } else {
                // Pausing keeps the player, so the next press takes the seek-and-start branch
                // above.
                player.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while creating or driving the player is shown to the user as a short
            // toast with the exception's message.
            Toast.makeText(this, e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 自动命名
     */
    private void clickSave() {
        // Saving is refused only while tempo and pitchSemi both still hold 0.
        if (tempo == 0 && pitchSemi == 0) {
            ToastUtils.showShort(getString(R.string.vba_toast_12));
            return;
        }
        // The suggested name is the title string passed through getSaveFileName, followed by a
        // yyMMddHHmmss timestamp, for example one ending 240305143012.
        String fileName = VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_title_13)) + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
        // The dialog gives back the chosen file name and format, and save receives both in that
        // order.
        AudioExportDialog exportDialog = new AudioExportDialog(this, fileName, (c, d) -> save(c, d));
        exportDialog.show();
    }

    /**
     * 获取封面
     */
    private Bitmap getAudioCover(String path) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        Bitmap mBitmap = null;
        try {
            // When the file has no embedded picture, getEmbeddedPicture returns null,
            // picture.length throws, the catch logs it, and the method returns null.
            retr.setDataSource(path);
            byte[] picture = retr.getEmbeddedPicture();
            mBitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);  //转换为图片
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The retriever is released on every path, including the error one.
                retr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mBitmap;
    }

    /**
     * 提示保存成功并插入记录
     */
    private void insert(String outputPath) {
        ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
        // The stored record is tagged with the type key type_speed.
        VTBVbaStringUtils.insert(mContext, outputPath, "type_speed");
    }

    private void save(String saveFileName, String seTyoe) {
        // By default the file is named only from the current date value plus the chosen extension.
        String outputPath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + "." + seTyoe;
        // Only aac uses the user's name here, because aac is the final output; other formats write
        // a file that is only intermediate and is deleted after conversion.
        if (seTyoe.equals("aac")) {
            outputPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(saveFileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(saveFileName)) + "." + seTyoe;
            // On a name clash the date value is appended after the name, for example song.aac
            // becoming song followed by the date value and then .aac.
            if (FileUtils.isPathExist(outputPath)) {
                outputPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(saveFileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(saveFileName)) + VTBTimeUtils.currentDateParserLong() + "." + seTyoe;
            }
        }
        try {
            VtbLogUtil.e("---------------------", "tempo" + tempo + "pitchSemi" + pitchSemi + "Progress" + binding.seekSpeed.getProgressFloat());
            // The writer gets the bar's ratio, such as 1.5, rather than the percent tempo,
            // together with the semitone pitch.
            SoundStreamFileWriter writer = new SoundStreamFileWriter(1, audioPath, outputPath, binding.seekSpeed.getProgressFloat(), pitchSemi);
            String finalOutputPath = outputPath;
            writer.setFileWritingListener(new SoundStreamFileWriter.FileWritingListener() {
                @Override
                public void onExceptionThrown(String s) {
                    VtbLogUtil.e("--------------------", s);
                    // Failure during writing hides the loading dialog and shows the save-error
                    // toast.
                    hideLoadingDialog();
                    ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                }

                @Override
                public void onTrackEnd(int i) {
                    VtbLogUtil.e("--------------------", "onTrackEnd");
                }

                @Override
                public void onProgressChanged(int i, double v, long l) {
                    VtbLogUtil.e("--------------------", v + "onProgressChanged" + l);
                }

                @Override
                public void onFinishedWriting(boolean b) {
                    VtbLogUtil.e("--------------------", "onFinishedWriting" + b);
                    hideLoadingDialog();
                    // aac output is recorded as it is; any other format goes through FFmpeg, with
                    // the written file as input.
                    if (seTyoe.equals("aac")) {
                        insert(finalOutputPath);
                    } else {
                        startTransformation(finalOutputPath, saveFileName, seTyoe);
                    }
                }
            });
            // start writing the file in a separate thread
            Thread thread = new Thread(writer);
            // Writing runs on its own thread; the loading dialog shown below stays up until
            // onFinishedWriting or onExceptionThrown hides it.
            thread.start();
            writer.start();

            showLoadingDialog();

        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
        }
    }

    private void setObservable() {
        if (observable == null) {
            // Ticks on an io thread but delivers each tick to the main thread, so the callback may
            // change the seek bar directly.
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            //每秒执行的任务
                            if (isPlay && player != null && !player.isPaused()) {
                                //正在播放
                                binding.seekBar.setProgress(Math.round(player.getPlayedDuration() / 1000));
                            }
                        }
                    });
        }
    }

    /**
     * 转格式
     *
     * @param outputPath 源文件路径
     */
    private void startTransformation(String outputPath, String saveFileName, String seTyoe) {
        // Conversion has its own loading dialog, shown again after save hid the writer's one.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
                    //io 线程
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // 要耗时执行的内容
                        try {
                            // The final name follows the same rules as aac in save: the user's
                            // name or the date value, with the date value appended when the file
                            // already exists.
                            String outputUrl = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(saveFileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(saveFileName)) + "." + seTyoe;
                            if (FileUtils.isPathExist(outputUrl)) {
                                outputUrl = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(saveFileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(saveFileName)) + VTBTimeUtils.currentDateParserLong() + "." + seTyoe;
                            }
                            // Each supported format maps to one command template whose two %s
                            // slots take the input and output paths.
                            String cmd = "";
                            if (seTyoe.equals("wav")) {
                                cmd = "ffmpeg -i %s -f wav %s";
                            } else if (seTyoe.equals("mp3")) {
                                cmd = "ffmpeg -i %s -f mp3 -acodec libmp3lame %s";
                            } else if (seTyoe.equals("aac")) {
                                cmd = "ffmpeg -i %s -acodec aac -strict experimental -y %s";
                            } else if (seTyoe.equals("m4a")) {
                                cmd = "ffmpeg -i %s %s";
                            } else if (seTyoe.equals("flac")) {
                                cmd = "ffmpeg -i %s -acodec flac -compression_level 12 %s";
                            }
                            // A format with no template emits an empty string, and the main-thread
                            // consumer shows it as a save error.
                            if (StringUtils.isEmpty(cmd)) {
                                emitter.onNext("");
                                return;
                            }
                            // getFFmpegCmd fills the template with the writer's file as input and
                            // outputUrl as output.
                            String command = VTBVbaStringUtils.getFFmpegCmd(cmd, outputPath, outputUrl);
                            // executeSync blocks this io thread until FFmpeg ends, so the checks
                            // below see its finished output; the listener only logs progress.
                            ffmpegHandler.executeSync(command, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                }

                                @Override
                                public void onEnd(int result, @NonNull String msg) {
                                }

                                @Override
                                public void onProgress(int progress, int progressMax) {
                                    VtbLogUtil.e("--------------------", progress + "onProgress" + progressMax);
                                }

                                @Override
                                public void onMsg(@NonNull String msg) {
                                }
                            });
                            // The intermediate file from the writer is removed whether or not
                            // conversion worked.
                            new File(outputPath).delete();
                            File outputFile = new File(outputUrl);
                            // Success is decided only by the output file existing with a length
                            // above zero, not by the result code FFmpeg reports to onEnd.
                            emitter.onNext(outputFile.exists() && outputFile.length() > 0 ? outputUrl : "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onNext("");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                // 在主线程处理回调数据
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    //主线程
                    @Override
                    public void accept(String path) throws Exception {
                        // The dialog is hidden before either outcome is reported.
                        hideLoadingDialog();
                        // 更新UI
                        if (!StringUtils.isEmpty(path)) {
                            VtbLogUtil.e("------------------", path);
                            // A non-empty path means the converted file exists, so it gets the
                            // success toast and a stored record.
                            insert(path);
                        } else {
                            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the ticker, so it no longer touches the bar after the screen is gone.
        if (observable != null) {
            observable.dispose();
        }
        try {
            // Stopping the player is wrapped in try so that a failure there is only logged.
            if (player != null) {
                player.stop();
            }
            player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed and does nothing, so the screen closes only through the
            // back icon; every other key returns false.
            return true;
        }
        return false;
    }
}
