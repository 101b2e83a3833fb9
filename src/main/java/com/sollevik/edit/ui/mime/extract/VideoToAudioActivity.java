/*
 * Extracts the audio track of a video into a separate audio file with FFmpeg, letting the user
 * preview the video and choose sample rate, bitrate and output format first. initView reads the
 * video path from the Intent, builds the preview player and fills the three option lists, while
 * onClickCallback routes taps to play/pause, video picking, the option pop-ups or the extraction.
 * startFfmpeg builds a command from the chosen rateEn, bitEn and formatEn, runs it synchronously
 * on an RxJava io thread, and returns the output path, or an empty string on failure, to the main
 * thread. On success the file is recorded under "type_extract" and the screen finishes.
 */
package com.sollevik.edit.ui.mime.extract;

import app.core.PictureSelector;
import core.MimeTypes;
import core.PictureResultListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbvActivityToAudioBinding;
import com.sollevik.edit.utils.GlideEngine2;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.utils.VideoPlayer;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.entitys.SingleSelectedEntity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//提取声音
public class VideoToAudioActivity extends WrapperBaseActivity<VbvActivityToAudioBinding, BasePresenter> {

    /**
     * Source video; set from the "videoPath" extra and replaced when the user picks another video,
     * and each change is followed by initVideo so the preview matches it.
     */
    private String videoPath;
    private VideoPlayer mVideoPlayer;
    private boolean isVideoPlaying;
    /**
     * Progress dialog created once from builder in initView; shown before the command runs and
     * dismissed in the subscriber whether or not it succeeded.
     */
    private FFmepgProgressDialog dialog;
    /**
     * Kept after create() because the title and progress are later set through the builder, not
     * through the dialog.
     */
    private FFmepgProgressDialog.Builder builder;
    //名称
    private String mKey;
    private int mode = 1;
    //参数
    private SingleSelectedEntity rateEn, bitEn, formatEn;
    /**
     * One pop-up shared by the three selectors; each showPop call passes its own list, current
     * choice and callback.
     */
    private SingleSelectedPop pop;
    /**
     * Choices offered for rateEn, bitEn and formatEn; each entity uses the same string as key and
     * value, and only getKey() is read here.
     */
    private List<SingleSelectedEntity> rateL = new ArrayList<>();
    private List<SingleSelectedEntity> bitL = new ArrayList<>();
    private List<SingleSelectedEntity> formatL = new ArrayList<>();
    //记录是否从编辑界面进入的
    private boolean isEdit;

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vba_text_audio_extract));
        // Without this extra it defaults to false, so the extract button stays invisible, as with
        // the startActivity overload that does not pass isEdit.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        binding.tvExtractAudio.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
        videoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        // The dialog has to exist before initVideo and any click, since startFfmpeg shows it
        // unconditionally.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        initVideo();





        binding.tv01.setText(videoPath);

        pop = new SingleSelectedPop(mContext);

        // On a new instance these fields are still null, so each branch sets a default (16000 Hz,
        // 256 kbps, wav) and writes it into its label; a value already set would be left alone and
        // its label not refreshed.
        if (rateEn == null || StringUtils.isEmpty(rateEn.getKey())) {
            rateEn = new SingleSelectedEntity("16000", "16000");
            binding.tv02.setText(rateEn.getKey());
        }
        if (bitEn == null || StringUtils.isEmpty(bitEn.getKey())) {
            bitEn = new SingleSelectedEntity("256", "256");
            binding.tv03.setText(bitEn.getKey());
        }
        if (formatEn == null || StringUtils.isEmpty(formatEn.getKey())) {
            formatEn = new SingleSelectedEntity("wav", "wav");
            binding.tv04.setText(formatEn.getKey());
        }


        rateL.add(new SingleSelectedEntity("8000", "8000"));
        rateL.add(new SingleSelectedEntity("11025", "11025"));
        rateL.add(new SingleSelectedEntity("16000", "16000"));
        rateL.add(new SingleSelectedEntity("22050", "22050"));
        rateL.add(new SingleSelectedEntity("24000", "24000"));
        rateL.add(new SingleSelectedEntity("44100", "44100"));
        rateL.add(new SingleSelectedEntity("48000", "48000"));

        bitL.add(new SingleSelectedEntity("32", "32"));
        bitL.add(new SingleSelectedEntity("128", "128"));
        bitL.add(new SingleSelectedEntity("192", "192"));
        bitL.add(new SingleSelectedEntity("256", "256"));
        bitL.add(new SingleSelectedEntity("320", "320"));

        formatL.add(new SingleSelectedEntity("mp3", "mp3"));
        formatL.add(new SingleSelectedEntity("aac", "aac"));
        formatL.add(new SingleSelectedEntity("wav", "wav"));
        formatL.add(new SingleSelectedEntity("m4a", "m4a"));
    }

    /**
     * 选择视频
     */
    private void clickSelectedVideo() {
        // Read and write external storage are requested behind a confirmation prompt; the picker
        // opens only if the grant succeeds, and a denial does nothing further here.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vba_hint_160), getString(R.string.vba_hint_161)),
                true, VTBVbaStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            PictureSelector.with(mContext)
                                    .setMimeType(MimeTypes.videoMime())
                                    .maxSelectNum(1)
                                    .setCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new PictureResultListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> localMedias) {
                                            // maxSelectNum(1) limits the result to one item, so
                                            // only index 0 is read and turned into a file path.
                                            String path = VTBVbaStringUtils.getPictureSelectorPath(mContext, localMedias.get(0));
                                            VtbLogUtil.e("---------------", path);
                                            videoPath = path;
                                            binding.tv01.setText(videoPath);
                                            initVideo();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Builds the preview player for the current videoPath; it is called again whenever a new video
     * is picked.
     */
    private void initVideo() {
        // Any existing player is stopped and released before a new one is built for the
        // new videoPath.
        if (mVideoPlayer != null) {
            mVideoPlayer.play(false);
            mVideoPlayer.release();
            mVideoPlayer = null;
        }

        // 播放视频
        mVideoPlayer = new VideoPlayer(this);
        // The view must be attached to the new player's underlying player, or it would keep
        // showing the released one.
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, videoPath);
        mVideoPlayer.setUpdateListener(new VideoPlayer.OnProgressUpdateListener() {
            @Override
            public void onFirstTimeUpdate(long durationMs, long videoSizeBytes) {

            }

            @Override
            public void onProgressUpdate(long currentPosition, long bufferedPosition, long videoSizeBytes) {

            }
        });

        // videoView上禁用自带的 controller
        binding.playerView.setUseController(false);
    }

    // 播放/暂停
    private void playPause() {
        // Holds the state after the toggle: true if it was paused and is now starting.
        isVideoPlaying = !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            //暂停
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.vba_ic_play);
        } else {
            //播放
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.vba_ic_stop);
        }
    }


    /**
     * The duration extra is stored in the Intent but is not read anywhere in this class.
     */
    public static void startActivity(Context mContext, String videoPathn, long duration) {
        Intent intent = new Intent(mContext, VideoToAudioActivity.class);
        intent.putExtra("videoPath", videoPathn);
        intent.putExtra("duration", duration);
        mContext.startActivity(intent);
    }

    public static void startActivity(Context mContext, String videoPathn, long duration, boolean isEdit) {
        Intent intent = new Intent(mContext, VideoToAudioActivity.class);
        intent.putExtra("videoPath", videoPathn);
        intent.putExtra("duration", duration);
        intent.putExtra("isEdit", isEdit);
        mContext.startActivity(intent);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_play) {
            playPause();
        } else if (view.getId() == R.id.tv_extract_audio) {
            // Extraction only starts after the user confirms the dialog; cancelling does nothing.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vba_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    startFfmpeg();
                }
            });
        } else if (view.getId() == R.id.con_01) {
            clickSelectedVideo();
        } else if (view.getId() == R.id.con_02) {
            // Choosing an entry replaces rateEn and updates tv02 at once; bitrate and format below
            // follow the same pattern with their own list and label.
            pop.showPop(view, rateL, rateEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object o) {
                    rateEn = (SingleSelectedEntity) o;
                    binding.tv02.setText(rateEn.getKey());
                }
            });
        } else if (view.getId() == R.id.con_03) {
            pop.showPop(view, bitL, bitEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object o) {
                    bitEn = (SingleSelectedEntity) o;
                    binding.tv03.setText(bitEn.getKey());
                }
            });
        } else if (view.getId() == R.id.con_04) {
            pop.showPop(view, formatL, formatEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object o) {
                    formatEn = (SingleSelectedEntity) o;
                    binding.tv04.setText(formatEn.getKey());
                }
            });
        }
    }

    private void startFfmpeg() {
        // Pausing the preview keeps it from playing while the long FFmpeg job runs.
        mVideoPlayer.play(false);

        builder.setTitle(getString(R.string.vba_text_audio_extract));
        dialog.show();

        //执行命令
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    // Output file is base folder + save name + current-time number + "." + format,
                    // e.g. a name ending in ".mp3" when formatEn is mp3, so the extension always
                    // matches the chosen format.
                    String path = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.vba_file_name)) + File.separator + VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_text_audio_extract))
                            + VTBTimeUtils.currentDateParserLong() + "." + formatEn.getKey();
                    String cmd = "";
                    // Every entry in formatL matches one of these four branches. For 44100 and 320
                    // with mp3 the template becomes "ffmpeg -i %s -f mp3 -acodec libmp3lame -ar
                    // 44100 -b:a 320k %s"; wav also forces mono with -ac 1, aac adds -y to
                    // overwrite, and m4a leaves codec choice to FFmpeg.
                    if (formatEn.getKey().equals("wav")) {
                        //wav
                        cmd = "ffmpeg -i %s -ac 1 -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k -f wav %s";
                    } else if (formatEn.getKey().equals("mp3")) {
                        // mp3
                        cmd = "ffmpeg -i %s -f mp3 -acodec libmp3lame -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k %s";
                    } else if (formatEn.getKey().equals("aac")) {
                        //aac
                        cmd = "ffmpeg -i %s -acodec aac -strict experimental -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k -y %s";
                    } else if (formatEn.getKey().equals("m4a")) {
                        //m4a
                        cmd = "ffmpeg -i %s -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k %s";
                    }
                    // The template, with its two %s slots, is passed to getFFmpegCmd together with
                    // the input videoPath and the output path.
                    String CMD = VTBVbaStringUtils.getFFmpegCmd(cmd, videoPath, path);

                    FFmpegHandler ffmpegHandler = new FFmpegHandler(null);
                    // One-element array so the anonymous listener can store the exit code; a
                    // captured local must be effectively final, but its element may change.
                    final int[] endResult = {0};
                    // executeSync returns only after the job ends, so endResult is already filled
                    // when the next emission is made.
                    ffmpegHandler.executeSync(CMD, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onEnd(int result, @NonNull String message) {
                            VtbLogUtil.e("--------------------", "onEnd");
                            // Zero is taken as success below; any other code leads to an empty
                            // result.
                            endResult[0] = result;
                        }

                        @Override
                        public void onMsg(@NonNull String message) {
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                            // Progress arrives off the main thread, so the dialog update is posted
                            // to the UI thread.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
                        }
                    });
                    // An empty string signals failure to the subscriber, which checks it with
                    // StringUtils.isEmpty.
                    emitter.onNext(endResult[0] == 0 ? path : "");
                } catch (Exception e) {
                    e.printStackTrace();
                    // Exceptions, including one from building the path, end in the same failure
                    // result instead of an Rx error.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String resPath) throws Exception {
                        // The dialog is dismissed first, so it never stays open after either
                        // outcome.
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(resPath)) {
                            ToastUtils.showShort(getString(R.string.vba_toast_warn_success_save));
                            VtbLogUtil.e("------------------", resPath);
                            // The saved file is recorded with the "type_extract" tag before the
                            // screen closes.
                            VTBVbaStringUtils.insert(mContext, resPath, "type_extract");
                            finish();
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_05), getString(R.string.vba_text_audio_extract)));
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_to_audio);

        // From API 21 the layout extends under a transparent status bar; the two flags keep the
        // layout stable while the content draws behind it.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed by returning true, so it never closes this screen or
            // interrupts an extraction; leaving goes another way, such as finish() after a
            // successful save.
            case KeyEvent.KEYCODE_BACK:
                // 屏蔽返回键
                return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last player made by initVideo; earlier ones were already released there
        // when replaced.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
