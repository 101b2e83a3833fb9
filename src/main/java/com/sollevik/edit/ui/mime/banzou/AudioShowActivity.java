/*
 * Plays one local audio file passed by path in the intent, and shows its name, size, duration and
 * cover. It also offers editing shortcuts that open other screens with the same path. initView
 * checks the file, starts a one-second timer that moves the seek bar and time label, and then
 * calls play(), which creates the player on first use. A Handler given to MediaPlayerUtil moves
 * the waveform's play marker. The isPlay flag is shared by play(), the timer, the completion
 * listener, onPause and onDestroy, and decides both the play/stop icon and whether the timer reads
 * the player.
 */
package com.sollevik.edit.ui.mime.banzou;

import app.core.AudioEditPopups;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityAudioShowBinding;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.MediaUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VTBStringBaseUtils;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.widget.pop.PopupWindowBase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 音频播放页
 */
public class AudioShowActivity extends WrapperBaseActivity<VbaActivityAudioShowBinding, BasePresenter> {

    /**
     * Created at the start of initView, so the click and seek handlers can assume it is non-null.
     * The player inside it exists only after the first play() call, which is why callers check
     * meaIsNull().
     */
    private MediaPlayerUtil playerUtil;

    private String audioPath;
    private boolean isEdit; //是否显示编辑按钮
    /**
     * Toggled by play() and cleared on completion, pause and destroy; true means the stop icon is
     * shown and the timer may update progress.
     */
    private boolean isPlay; // 音频是否播放

    //音频长度 毫秒
    private int audioDu;

    /**
     * Handle of the one-second progress timer. setObservable only creates it while it is null, so
     * repeated calls don't stack timers; onDestroy disposes it.
     */
    public Disposable observable = null; //每秒执行一次

    private AudioEditPopups pop;

    //开始播放
    private void play() {
        // Flip first, then act on the new state: true means start or resume, false means pause.
        // The stop icon shows while playing and the play icon otherwise.
        isPlay = !isPlay;
        binding.ivPlay.setImageResource(!isPlay ? R.mipmap.vba_icon_play_big : R.mipmap.vba_icon_stop_big);
        if (isPlay) {
            // The first play creates the player through startMusic, and later plays only resume,
            // so the prepared and completion listeners are registered once.
            if (playerUtil.meaIsNull()) {
                playerUtil.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        //自动播放只在播放初始化执行一次
                        playerUtil.rePlayMusic();
                        int duration = playerUtil.getDuring();
                        // The seek bar's range is the player's duration, on the same scale as the
                        // positions the timer passes to setProgress and the seek handler passes to
                        // curento.
                        binding.seekBar.setMax(duration);
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        //播完结束  并且重头开始
                        isPlay = false;
                        binding.ivPlay.setImageResource(!isPlay ? R.mipmap.vba_icon_play_big : R.mipmap.vba_icon_stop_big);
                        binding.seekBar.setProgress(0);
                        binding.tvCurrent.setText("00:00");
                    }
                });
            } else {
                playerUtil.rePlayMusic();
            }
        } else {
            playerUtil.pauseMusic();
        }
    }

    //设置定时器
    private void setObservable() {
        if (observable == null) {
            // Ticks are produced on an io scheduler but delivered on the main thread, so the
            // binding views can be touched directly in the consumer.
            observable =
                    Observable.interval(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Throwable {
                                    // Skips ticks while paused, finished or after destroy, so
                                    // progress only moves while audio is actually playing.
                                    if (isPlay && playerUtil != null && playerUtil.isPlaying()) {
                                        VtbLogUtil.e("-------------------", "定时器" + playerUtil.getcurrentduring());
                                        binding.seekBar.setProgress(playerUtil.getcurrentduring());
                                        binding.tvCurrent.setText(VTBVbaStringUtils.durationToString(playerUtil.getcurrentduring()));
                                    }
                                }
                            });
        }
    }

    /**
     * 打开当前页
     *
     * @param context   上下文
     * @param audioPath 来源音频路径
     * @param isEdit    是否显示编辑按钮
     */
    public static void start(Context context, String audioPath, boolean isEdit) {
        // The extras "path" and "isEdit" are the keys initView reads back.
        Intent starter = new Intent(context, AudioShowActivity.class);
        starter.putExtra("path", audioPath);
        starter.putExtra("isEdit", isEdit);
        context.startActivity(starter);
    }

    /**
     * 打开当前页
     *
     * @param context   上下文
     * @param audioPath 来源音频路径
     */
    public static void start(Context context, String audioPath) {
        // Without "isEdit", initView falls back to false and hides the five edit buttons.
        Intent starter = new Intent(context, AudioShowActivity.class);
        starter.putExtra("path", audioPath);
        context.startActivity(starter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        //进度
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //拖动结束后跳转到对应位置
                if (!playerUtil.meaIsNull() && !playerUtil.isRelease()) {
                    playerUtil.curento(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    public void initView() {
        //初始化播放器
        playerUtil = new MediaPlayerUtil(new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (!playerUtil.meaIsNull() && !playerUtil.isRelease()) {
                    if (playerUtil.isPlaying()) {
                        // Fraction of the file played: for example, 30000 ms into a 120000 ms file
                        // gives 0.25.
                        float percet = (playerUtil.getcurrentduring() * 1.0f / audioDu);
                        Log.d("soundWave", "handleMessage: " + percet);
                        binding.soundWave.setPlayPercent(percet);
                    }
                }
            }
        });
        pop = new AudioEditPopups(this);
        initToolBar(getString(R.string.vba_title_08));
        setToolBarBg(null);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        audioPath = getIntent().getStringExtra("path");
        // A missing file shows a toast and closes the page before the timer starts or playback
        // begins, so onDestroy then sees a null observable.
        File file = new File(audioPath);
        if (!file.exists()) {
            ToastUtils.showShort(getString(R.string.vba_toast_04));
            finish();
            return;
        }
        binding.tvAudio.setText(file.getName());
        binding.tvAudioSize.setText(VTBVbaStringUtils.bytesToString(file.length()));
        // Duration is read from the file in milliseconds and used for the display, the waveform
        // fraction and the one-second minimum of every edit action.
        audioDu = VTBVbaStringUtils.getLocalVideoDuration(audioPath);
        String durationStr = VTBVbaStringUtils.millisecondsConvertToHMSS(audioDu);
        binding.tvDuration.setText(durationStr);
        setObservable();
        //隐藏保存按钮
        binding.tvSave.setVisibility(View.GONE);

        //音频Cover
        Bitmap b = MediaUtils.getAudioCover(audioPath);
        if (b != null) {
            binding.ivAudioCover.setImageBitmap(b);
        }

        // INVISIBLE rather than GONE keeps the buttons' space in the layout.
        if (!isEdit) {
            binding.tv01.setVisibility(View.INVISIBLE);
            binding.tv02.setVisibility(View.INVISIBLE);
            binding.tv03.setVisibility(View.INVISIBLE);
            binding.tv04.setVisibility(View.INVISIBLE);
            binding.tv05.setVisibility(View.INVISIBLE);
        }
        // Starts playback automatically on open, so isPlay becomes true here.
        play();

        // Waveform setup waits for the first layout pass, when the view has its size. The listener
        // removes itself, so the audio is loaded into the waveform only once.
        binding.soundWave.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.soundWave.setAlignLocation(1);
                // view渲染了之后，需要移除监听
                binding.soundWave.setAudioPath(audioPath);
                binding.soundWave.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_play) {
            //播放或停止
            play();
        } else if (v.getId() == R.id.tv_01) {
            //剪切
            if (audioDu < 1000) {
                //音频低于1秒
                ToastUtils.showShort(getString(R.string.vba_toast_warn_error_07));
                // Each edit action repeats this guard: files under 1000 ms, for example 999 ms,
                // are rejected with a toast.
                return;
            }
            Bundle bdl = new Bundle();
            bdl.putString("path", audioPath);
            // The duration is read again from the file and passed as a string of its number, for
            // example "183000". The voice-change branch passes formatTime2's output instead.
            bdl.putString("duration", VTBVbaStringUtils.getLocalVideoDuration(audioPath) + "");
            skipAct(CroppingActivity.class, bdl);
        } else if (v.getId() == R.id.tv_02) {
            //拼接
            if (audioDu < 1000) {
                //音频低于1秒
                ToastUtils.showShort(getString(R.string.vba_toast_warn_error_07));
                return;
            }
            Bundle bdl = new Bundle();
            bdl.putString("path", audioPath);
            bdl.putString("duration", VTBVbaStringUtils.getLocalVideoDuration(audioPath) + "");
            skipAct(SplicingActivity.class, bdl);
        } else if (v.getId() == R.id.tv_03) {
            //混音
            if (audioDu < 1000) {
                //音频低于1秒
                ToastUtils.showShort(getString(R.string.vba_toast_warn_error_07));
                return;
            }
            Bundle bdl = new Bundle();
            bdl.putString("path", audioPath);
            bdl.putString("duration", VTBVbaStringUtils.getLocalVideoDuration(audioPath) + "");
            skipAct(BlendActivity.class, bdl);
        } else if (v.getId() == R.id.tv_04) {
            //设置铃声
            if (audioDu < 1000) {
                //音频低于1秒
                ToastUtils.showShort(getString(R.string.vba_toast_warn_error_07));
                return;
            }
            // From API 23, writing the default ringtone needs the write-settings grant. Without
            // it, the system settings page for this package opens and the tap ends, so the user
            // must tap again after granting.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(this)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return;
                }
            }
            pop.showSetAudioPopup(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object data) {
                    // The popup's returned value, turned into a string, selects the ringtone type
                    // in setMyRingtone.
                    setMyRingtone(data.toString(), new File(audioPath));
                }
            });
        } else if (v.getId() == R.id.tv_05) {
            //变声变速
            if (audioDu < 1000) {
                //音频低于1秒
                ToastUtils.showShort(getString(R.string.vba_toast_warn_error_07));
                return;
            }
            Bundle bdl = new Bundle();
            bdl.putString("path", audioPath);
            bdl.putString("duration", VTBStringBaseUtils.formatTime2(VTBVbaStringUtils.getLocalVideoDuration(audioPath)));
            skipAct(TransformationActivity.class, bdl);
        } else if (v.getId() == R.id.tv_bt) {
            //选择音频源
            skipAct(AudioListActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_audio_show);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before release so the timer guard stops reading the player. The observable is
        // null when initView ended early on a missing file.
        isPlay = false;
        if (playerUtil != null) playerUtil.release();
        if (observable != null) {
            observable.dispose();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Acts only while audio is playing. Clearing isPlay makes the next tap on play resume
        // through rePlayMusic instead of pausing.
        if (playerUtil != null && playerUtil.isPlaying()) {
            isPlay = false;
            binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
            playerUtil.pauseMusic();
        }

    }

    /**
     * 设置为铃声
     *
     * @param runType 用以标识是有来电铃声还是消息铃声  还是闹钟
     * @param file
     */
    public void setMyRingtone(String runType, File file) {
        try {
            ContentValues values = new ContentValues();
            // Registers the file in MediaStore as a ringtone-only entry titled with the app name
            // plus a fixed string. Its MIME type is always audio/wav, whatever the file's
            // extension.
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, VTBVbaStringUtils.getAppName(mContext) + getString(R.string.vba_title_09));
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav"); //设置文件的类型
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            // Insert it into the database
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            Uri insertUri = this.getContentResolver().insert(uri, values);
            // If the insert yields no Uri, nothing is set and no message is shown.
            if (insertUri == null) {
                return;
            }
            // "1" sets the phone ringtone, "2" the notification sound and "3" the alarm. Any other
            // value keeps the inserted entry but changes no default.
            if ("1".equals(runType)) {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, insertUri);
            } else if ("2".equals(runType)) {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, insertUri);

            } else if ("3".equals(runType)) {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, insertUri);
            }
        } catch (Exception e) {
            // Any failure is only printed, and the user gets no feedback.
            e.printStackTrace();
        }
    }
}
