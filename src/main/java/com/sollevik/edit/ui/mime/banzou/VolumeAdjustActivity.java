/*
 * Screen for raising or lowering an audio file's loudness by a whole number of decibels between
 * -20 and +20. The offset is previewed live by scaling the player's volume and is exported by
 * running an FFmpeg volume filter on a background thread. The input path and duration come from
 * the launching intent, and the chosen output name and format come from an export dialog. A
 * one-second timer moves the position bar while playback runs, and every player, timer and export
 * subscription is released when the screen is destroyed.
 */
package com.sollevik.edit.ui.mime.banzou;

import app.core.AudioExportDialog;
import app.core.AudioOptionLists;
import app.core.FilenameDialog;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityVolumeAdjustBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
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
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

/**
 * Holds the source path, the playback flag and two Rx subscriptions; all UI and callback work is
 * on the main thread.
 */
public class VolumeAdjustActivity extends BaseActivity<VbaActivityVolumeAdjustBinding, BasePresenter> {
    private FFmpegHandler ffmpegHandler = null;
    private MediaPlayerUtil playerUtil;
    /**
     * Whether playback was last started rather than paused; the position timer refreshes the bar
     * only while this flag is set and the player is also playing.
     */
    private boolean isPlay;
    private String audioPath;
    private FilenameDialog nameDialog;
    private FilenameDialog.Builder nameBuilder;
    private SingleSelectedPop popwindow;
    /**
     * Slider offset and output path of the last render that produced a file; both are written only
     * after a successful render.
     */
    private int temp = 0;
    private String tempPath;
    /**
     * Subscription to the one-second position timer; it stays non-null after the first call so the
     * timer is created once.
     */
    public Disposable observable = null;
    /**
     * Current export subscription, kept so onDestroy can cancel a render that is still running.
     */
    private Disposable exportDisposable = null;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);


        // Ten sections over the 40-step range put a labelled mark every 4 dB, from -20 through 0
        // to +20.
        binding.seekVolume.getConfigBuilder()
                .min(-20)
                .max(20)
                .progress(0)
                .sectionCount(10)
                .secondTrackColor(ContextCompat.getColor(mContext, R.color.colorMainTone))
                .showSectionText()
                .showThumbText()
                .build();

        binding.seekVolume.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                Log.e("AA", "onStopTrackingTouch  pitch  " + progress + " , " + progressFloat);
                // Positive values get an explicit plus sign; negative values already carry their
                // minus and zero shows as plain 0.
                if (binding.seekVolume.getProgress() > 0) {
                    binding.tvSize.setText("+" + binding.seekVolume.getProgress() + getString(R.string.vba_menu_19));
                } else {
                    binding.tvSize.setText(binding.seekVolume.getProgress() + getString(R.string.vba_menu_19));
                }

                // map the -20..20 offset to a playback volume around 1.0
                if(playerUtil!=null){
                    // For example, +20 gives 1.2, -20 gives 0.8 and 0 leaves the volume at 1.0.
                    float volume =(progress+ 100) / 100f;
                    playerUtil.setVolume(volume);
                }

            }


        });
        binding.seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
                if (playerUtil != null) {
                    playerUtil.curento(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    public void initView() {
        // Handler and player are created before anything else, because the click and seek handlers
        // null-check playerUtil but call ffmpegHandler directly.
        ffmpegHandler = new FFmpegHandler(null);
        playerUtil = new MediaPlayerUtil(null);
        nameBuilder = new FilenameDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);

        // The "path" extra is required, since new File(null) throws; the "duration" text is shown
        // as-is until the player reports its real length.
        audioPath = getIntent().getStringExtra("path");
        String duration = getIntent().getStringExtra("duration");
        binding.tvDurationTotal.setText(duration);
        File file = new File(audioPath);
        binding.tvName02.setText(file.getName());

        // Starts the position timer once for the screen's whole life; it idles while nothing
        // plays.
        setObservable();


    }



    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_name) {
            // Prefills the rename dialog with the current name and extension; the confirmed name
            // is only shown in tvSaveName, and the export dialog asks for its own name.
            nameBuilder.setNameAndExtension(binding.tvSaveName.getText().toString(), binding.tvSeType.getText().toString())
                    .setClickListener(new BaseAdapterOnClick() {
                        @Override
                        public void baseOnClick(View view, int position, Object obj) {
                            binding.tvSaveName.setText(obj.toString());
                            ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_hint_12)));

                        }
                    });
            nameDialog.show();
        } else if (id == R.id.con_se_type) {
            // The chosen entity's key, such as a format extension, is only displayed here.
            popwindow.showPop(view, AudioOptionLists.getFormats(mContext), null, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object obj) {

                    SingleSelectedEntity bean = (SingleSelectedEntity) obj;
                    binding.tvSeType.setText(bean.getKey());
                }
            });
        } else if (id == R.id.tv_save || id == R.id.btn_save) {

            clickSave();

        } else if (id == R.id.iv_play) {

            clickPlay();

        } else if (id == R.id.iv_start_reduce) {
            clickReduce();

        } else if (id == R.id.iv_start_add) {
            clickAdd();

        }
    }

    /**
     * Steps the offset up by one and stops at +20; at the limit only the label is rewritten. The
     * preview volume is reapplied in both cases with the same (offset + 100) / 100 rule, so +5
     * plays at 1.05.
     */
    private void clickAdd() {
        if (binding.seekVolume.getProgress() >= 20) {
            binding.tvSize.setText("+20" + getString(R.string.vba_menu_19));
        } else {
            binding.seekVolume.setProgress(binding.seekVolume.getProgress() + 1);
            if (binding.seekVolume.getProgress() > 0) {
                binding.tvSize.setText("+" + binding.seekVolume.getProgress() + getString(R.string.vba_menu_19));
            } else {
                binding.tvSize.setText(binding.seekVolume.getProgress() + getString(R.string.vba_menu_19));
            }
        }
        if(playerUtil!=null){
            float volume =(binding.seekVolume.getProgress()+ 100) / 100f;
            playerUtil.setVolume(volume);
        }
    }

    /**
     * Mirror of clickAdd: steps down by one and stops at -20, so -5 plays at 0.95.
     */
    private void clickReduce() {
        if (binding.seekVolume.getProgress() <= -20) {
            binding.tvSize.setText("-20" + getString(R.string.vba_menu_19));
        } else {
            binding.seekVolume.setProgress(binding.seekVolume.getProgress() - 1);

            if (binding.seekVolume.getProgress() > 0) {
                binding.tvSize.setText("+" + binding.seekVolume.getProgress() + getString(R.string.vba_menu_19));
            } else {
                binding.tvSize.setText(binding.seekVolume.getProgress() + getString(R.string.vba_menu_19));
            }

        }
        if(playerUtil!=null){
            float volume =(binding.seekVolume.getProgress()+ 100) / 100f;
            playerUtil.setVolume(volume);
        }
    }

    /**
     * Starts playback only from the stopped state; otherwise it pauses and resets the icon, so
     * play() is entered here with isPlay false.
     */
    private void clickPlay() {
        if (playerUtil != null) {
            if (!isPlay) {
                play(audioPath);

            } else {
                playerUtil.pauseMusic();
                binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);

                isPlay = false;
            }
        }

    }

    /**
     * A zero offset would render a copy with no change, so it is rejected with a toast. The
     * suggested name is the title string passed through getSaveFileName plus a yyMMddHHmmss
     * timestamp, and the user's confirmed name and extension go to an export with play set to
     * false.
     */
    private void clickSave() {
        if (binding.seekVolume.getProgress() == 0) {
            ToastUtils.showShort(getString(R.string.vba_toast_13));
            return;
        }
        String name = VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_title_14)) + TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));

        new AudioExportDialog(this, name, new AudioExportDialog.OnConfirmListener() {
            public void onConfirm(String name, String ext) {
                getAudio(name, ext, audioPath, false);
            }
        }).show();

    }

    /**
     * Renders the source at endurl with the slider's current dB value on an IO thread and delivers
     * the outcome on the main thread, with the loading dialog covering the whole run. When play is
     * true the result is a timestamp-named wav that is played; otherwise it is saved under the
     * chosen name and recorded as a "type_volume" entry.
     */
    private void getAudio(final String name, final String extension, final String endurl, final boolean play) {
        showLoadingDialog();
        exportDisposable = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        String cmd;
                        String format = extension;

                        // previews are rendered to a temporary wav file
                        if (play) {
                            format = "wav";
                        }
                        // Preview output is named only by the current time and ignores the given
                        // name.
                        String outputPath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + "." + format;
                        if (!play) {
                            // An empty name falls back to the timestamp. If the file already
                            // exists, a timestamp is appended, so a second save of "song" with mp3
                            // becomes "song" followed by the current time and ".mp3" instead of
                            // overwriting.
                            outputPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(name) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(name)) + "." + format;
                            if (FileUtils.isPathExist(outputPath)) {
                                outputPath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(name) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(name)) + VTBTimeUtils.currentDateParserLong() + "." + format;
                            }
                        }
                        // Each template takes the input path, an integer dB gain and the output
                        // path, in that order, which is the order the values are handed to
                        // getFFmpegCmd below. Any other extension gets an empty command.
                        if (format.equals("wav")) {
                            cmd = "ffmpeg -i %s -filter: volume=%ddB -f wav %s";

                        } else if (format.equals("mp3")) {
                            cmd = "ffmpeg -i %s -filter: volume=%ddB -f mp3 -acodec libmp3lame %s";

                        } else if (format.equals("aac")) {
                            cmd = "ffmpeg -i %s -filter: volume=%ddB -acodec aac -strict experimental -y %s";

                        } else if (format.equals("m4a")) {
                            cmd = "ffmpeg -i %s -filter: volume=%ddB %s";
                        } else if (format.equals("flac")) {
                            cmd = "ffmpeg -i %s -filter: volume=%ddB -acodec flac -compression_level 12 %s";

                        } else {
                            cmd = "";
                        }

                        // The listener callbacks are empty, so neither progress nor result code is
                        // used; success is judged only by the file check that follows.
                        ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(cmd, endurl, binding.seekVolume.getProgress(), outputPath), new OnHandleListener() {
                            @Override
                            public void onBegin() {

                            }

                            @Override
                            public void onProgress(int progress, int total) {


                            }

                            @Override
                            public void onMsg(@NonNull String message) {
                            }

                            @Override
                            public void onEnd(int resultCode, @NonNull String message) {

                            }
                        });
                        // An empty path is emitted when the render left no output file, so the
                        // subscriber only gets a path that exists.
                        emitter.onNext(FileUtils.isPathExist(outputPath) ? outputPath : "");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        hideLoadingDialog();
                        // An empty result means no output file was found, and the failure toast
                        // names this tool's title.
                        if (!StringUtils.isEmpty(result)) {

                            VtbLogUtil.e("------------------------", result);

                            temp = binding.seekVolume.getProgress();
                            tempPath = result;

                            if (play) {
                                play(tempPath);

                            } else {
                                ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
                                VTBVbaStringUtils.insert(mContext, result, "type_volume");
                            }


                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04), getString(R.string.vba_title_14)));

                        }

                    }
                });

    }


    /**
     * A small state machine over isPlay. From stopped, it either loads the path into a fresh
     * player with prepare and completion listeners or resumes the loaded one. From started, it
     * pauses a playing player or hands a new path to next().
     */
    private void play(String path) {
        if (!isPlay) {
            isPlay = true;

            binding.ivPlay.setImageResource(R.mipmap.vba_icon_stop_big);
            // A new player gets its listeners here; a player that already holds media is only
            // resumed, so a different path passed in this state is not loaded.
            if (playerUtil.meaIsNull()) {
                playerUtil.startMusic(path, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        playerUtil.rePlayMusic();

                        // The bar's max is the player's duration so that timer updates and seeking
                        // share the same scale.
                        int duration = playerUtil.getDuring();
                        VtbLogUtil.e("--------------", "onPrepared" + mp.isPlaying());

                        binding.seekBar.setProgress(0);
                        binding.seekBar.setMax(duration);
                        binding.tvDurationTotal.setText(VTBVbaStringUtils.durationToString(duration));

                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        VtbLogUtil.e("--------------", "onCompletion" + mp.isPlaying());

                        // Completion clears the flag and resets bar, icon and time label, so the
                        // next tap starts from the beginning.
                        isPlay = false;
                        binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
                        binding.seekBar.setProgress(0);
                        binding.tvCurrentTotal.setText("00:00");

                    }
                });
            } else {
                playerUtil.rePlayMusic();
            }
        } else {
            if (playerUtil.isPlaying()) {
                isPlay = false;

                playerUtil.pauseMusic();
            } else {
                isPlay = true;

                playerUtil.next(path);
            }

        }

    }

    // refreshes the playback position once per second
    private void setObservable() {
        if (observable == null) {
            // The IO scheduler only times the ticks; each tick is observed on the main thread
            // before views are touched.
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Both checks are needed: isPlay alone stays true while the player is
                            // preparing or has stopped.
                            if (isPlay && playerUtil.isPlaying()) {
                                VtbLogUtil.e("-------------------", "定时器" + playerUtil.getcurrentduring());

                                binding.seekBar.setProgress(playerUtil.getcurrentduring());
                                binding.tvCurrentTotal.setText(VTBVbaStringUtils.durationToString(playerUtil.getcurrentduring()));
                            }
                        }
                    });


        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound right after super.onCreate, before any view in the binding is read.
        setDataBindingLayout(R.layout.vba_activity_volume_adjust);
        // setStatusBarColor exists from API 21, so the layout-fullscreen flags and transparent bar
        // are applied only there; content then draws under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag first keeps a tick that is still pending from reading the player after
        // it is released.
        isPlay = false;
        if (playerUtil != null) {
            playerUtil.release();
        }
        // Disposing both subscriptions stops late timer ticks and late export results from
        // touching views of a destroyed screen.
        if (observable != null) {
            observable.dispose();
        }
        if (exportDisposable != null) {
            exportDisposable.dispose();
        }
    }

    // consumes the back key
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key swallows it, so the screen closes only through the
        // iv_back button.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
