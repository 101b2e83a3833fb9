/*
 * Subclasses give the layout, tool name, result type and ffmpeg command, and the base runs the
 * rest. initView reads the path, leaves at once if the file is missing, then reads the length,
 * presets the name and format, builds the player and dialogs, and finally calls initTool. Clicks
 * on the shared views are handled in onClickCallback, and any other id goes to onToolClick. save
 * builds a free output path, runs ffmpeg on an io thread, and records the file only when the run
 * succeeds.
 */
package com.sollevik.edit.ui.mime;

import app.core.AudioOptionLists;
import app.core.FilenameDialog;
import app.core.LoadingDialog;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivity;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.entitys.SingleSelectedEntity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.widget.pop.SingleSelectedPop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * What the tool screens opened with one audio (extra "path") share: the player block
 * (vba_layout_audio_player2), the output name and format block (vba_layout_format), and the save:
 * one ffmpeg run behind the wave loading dialog, the result recorded under the tool's type and
 * opened on the player page. The callers' "duration" extra comes as ms or as "mm:ss", so the
 * length is read from the file.
 */
public abstract class AudioToolActivity<VB extends ViewDataBinding> extends WrapperBaseActivity<VB, BasePresenter> {
    /**
     * Read from the "path" extra; initView confirms the file exists before any tool code runs.
     */
    protected String audioPath;
    /** The audio's length in ms. */
    protected int audioDuration;
    /** The output's extension without its dot: wav, mp3, aac, flac or m4a. */
    protected String format;
    /**
     * Reset to null when a save starts and set only after a successful run; the dialog's close
     * callback opens the player page only while it is non-null.
     */
    protected String resultPath;
    private ImageView ivPlay;
    private SeekBar seekBar;
    private TextView tvCurrent, tvSaveName, tvSeType;
    /**
     * Its handler reads the current position on each message and shows it, so the seek bar and
     * time follow playback.
     */
    private MediaPlayerUtil playerUtil;
    /**
     * Flipped by play() before it acts, and it decides both the icon and whether to pause or
     * resume.
     */
    private boolean isPlay;
    private FilenameDialog.Builder nameBuilder;
    private FilenameDialog nameDialog;
    private SingleSelectedPop pop;
    private LoadingDialog loadingDialog;

    /**
     * Set as the content view; it must hold every shared id that initView and bindEvent look up.
     */
    protected abstract int layoutId();

    /** The tool's name: the title, the start of the output's name, the messages. */
    protected abstract String toolName();

    /** The type the result is recorded under (VTBVbaStringUtils.insert). */
    protected abstract String resultType();

    /** The ffmpeg command (VTBVbaStringUtils.getFFmpegCmd) that writes out with the format's options. */
    protected abstract String command(String out, String formatOptions);

    /** Checked before a save; false stops it (the screen has said why). */
    protected boolean canSave() {
        return true;
    }

    /** The screen's own views, once the audio is known to exist. */
    protected void initTool() {
    }

    /** Clicks on the screen's own views. */
    protected void onToolClick(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(layoutId());
    }

    @Override
    public void initView() {
        initToolBar(toolName());
        ivPlay = findViewById(R.id.iv_play);
        seekBar = findViewById(R.id.seek_bar);
        tvCurrent = findViewById(R.id.tv_current);
        tvSaveName = findViewById(R.id.tv_save_name);
        tvSeType = findViewById(R.id.tv_se_type);
        audioPath = getIntent().getStringExtra("path");
        // A missing file ends the screen before the player exists, which is why onDestroy and the
        // seek listener check playerUtil for null.
        if (!FileUtils.isPathExist(audioPath)) {
            ToastUtils.showShort(getString(R.string.vba_toast_04));
            finish();
            return;
        }
        // The length in ms, read from the file itself rather than from the caller's extra.
        audioDuration = VTBVbaStringUtils.getLocalVideoDuration(audioPath);
        ((TextView) findViewById(R.id.tv_audio)).setText(new File(audioPath).getName());
        ((TextView) findViewById(R.id.tv_duration)).setText(VTBVbaStringUtils.durationToString(audioDuration));
        // The tool name as getSaveFileName gives it, then "_" and the current time, so each visit
        // starts from a new name.
        tvSaveName.setText(VTBVbaStringUtils.getSaveFileName(toolName()) + "_" + VTBTimeUtils.currentDateParserLong());
        setFormat(defaultFormat());
        // Built on the main looper so the callback may update the views directly.
        playerUtil = new MediaPlayerUtil(new Handler(Looper.getMainLooper(), msg -> {
            showPosition(playerUtil.getcurrentduring());
            return true;
        }));
        // The dialogs are built once here and reused on every click.
        nameBuilder = new FilenameDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        pop = new SingleSelectedPop(mContext);
        initTool();
    }

    @Override
    public void bindEvent() {
        // The activity itself listens to the four shared views; their clicks reach
        // onClickCallback.
        for (int id : new int[]{R.id.iv_play, R.id.tv_save_name, R.id.con_se_type, R.id.tv_save}) {
            findViewById(id).setOnClickListener(this);
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            // Seeks only when the drag ends, not on each step; the progress is in ms because the
            // bar's max is the player's length.
            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (playerUtil != null) playerUtil.curento(bar.getProgress());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_play) {
            play();
        } else if (id == R.id.tv_save_name) {
            // Opens the dialog with the current name and format, and the name chosen there
            // replaces the shown name.
            nameBuilder.setNameAndExtension(tvSaveName.getText().toString(), format).setClickListener((v, position, name) -> tvSaveName.setText(name.toString()));
            nameDialog.show();
        } else if (id == R.id.con_se_type) {
            // Shows the format list with the current format selected, and a choice goes through
            // setFormat so the label follows.
            pop.showPop(view, AudioOptionLists.getFormats(mContext), new SingleSelectedEntity(format, format),
                    (v, position, obj) -> setFormat(((SingleSelectedEntity) obj).getKey()));
        } else if (id == R.id.tv_save) {
            // A false canSave stops the save here, before any file is made.
            if (canSave()) save();
        } else {
            onToolClick(view);
        }
    }

    /** The source's own format where the tools can write it, else mp3. */
    protected String defaultFormat() {
        // The extension loses its dot and is lowercased, so ".FLAC" becomes "flac"; an extension
        // not among the list's keys falls back to mp3.
        String ext = VTBVbaStringUtils.getFormat(audioPath).replace(".", "").toLowerCase();
        for (SingleSelectedEntity e : AudioOptionLists.getFormats(mContext)) {
            if (e.getKey().equals(ext)) return ext;
        }
        return "mp3";
    }

    protected void setFormat(String format) {
        this.format = format;
        tvSeType.setText(format);
    }

    /** The encoder options of each output format, as the format conversion writes them. */
    protected static String formatOptions(String format) {
        // Any format not named here, m4a among them, gets no options, so ffmpeg then works from
        // the output's extension alone.
        switch (format) {
            case "wav":
                return "-f wav";
            case "mp3":
                return "-f mp3 -acodec libmp3lame";
            case "aac":
                return "-acodec aac -strict experimental -y";
            case "flac":
                return "-acodec flac -compression_level 12";
            default:
                return "";
        }
    }

    /** The playing position in ms, as the seek bar and the time show it. */
    protected void showPosition(int ms) {
        // The bar's progress is in ms, matching the max that play() sets from the player's length.
        seekBar.setProgress(ms);
        tvCurrent.setText(VTBVbaStringUtils.durationToString(ms));
    }

    protected int playPosition() {
        return playerUtil.getcurrentduring();
    }

    /**
     * The first play starts the player: once it is prepared, the bar's max is set and playback
     * begins, and on completion the icon and position reset. Later taps only pause or resume.
     */
    private void play() {
        isPlay = !isPlay;
        ivPlay.setImageResource(isPlay ? R.mipmap.vba_icon_stop_big : R.mipmap.vba_icon_play_big);
        if (!isPlay) {
            playerUtil.pauseMusic();
        } else if (playerUtil.meaIsNull()) {
            playerUtil.startMusic(audioPath, mp -> {
                seekBar.setMax(playerUtil.getDuring());
                playerUtil.rePlayMusic();
            }, mp -> {
                isPlay = false;
                ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
                showPosition(0);
            });
        } else {
            playerUtil.rePlayMusic();
        }
    }

    private void save() {
        // Stops playback first so the player is not running while ffmpeg encodes.
        if (isPlay) play();
        String name = VTBVbaStringUtils.getSaveFileName(tvSaveName.getText().toString());
        File out = new File(FileUtils.getSavePath(mContext), name + "." + format);
        // A name already on disk gets the current time appended before the extension, so
        // "Fade_1.mp3" becomes "Fade_1" plus the time plus ".mp3".
        if (out.exists()) out = new File(out.getParent(), name + VTBTimeUtils.currentDateParserLong() + "." + format);
        String cmd = command(out.getAbsolutePath(), formatOptions(format));
        String outPath = out.getAbsolutePath();
        // Cleared so the dialog cannot open a result from an earlier save.
        resultPath = null;
        // Code 1 from the dialog together with a recorded result opens the player page and closes
        // this tool.
        loadingDialog = new LoadingDialog(this, (DialogInterface dialog, int code) -> {
            if (code == 1 && resultPath != null) {
                AudioShowActivity.start(this, resultPath, true);
                finish();
            }
        });
        loadingDialog.show();
        loadingDialog.setProgress(0);
        Observable.fromCallable(() -> {
                    // An array because the listener cannot assign a local; -1 stays if onEnd never
                    // reports.
                    int[] result = {-1};
                    // executeSync blocks this io thread until ffmpeg ends, so the callable returns
                    // only after onEnd.
                    new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onMsg(@NonNull String message) {
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            // Progress arrives off the main thread, so it is posted to the UI
                            // before touching the dialog.
                            runOnUiThread(() -> loadingDialog.setProgress(progress));
                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String message) {
                            result[0] = resultCode;
                        }
                    });
                    // Success needs both exit code 0 and an output file with content; an empty
                    // file counts as failure.
                    return result[0] == 0 && new File(outPath).length() > 0;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    // On success the file is recorded under the tool's type and made known to the
                    // gallery, and state 1 lets the dialog open it. On failure the partial output
                    // is deleted and the dialog shows state 2.
                    if (ok) {
                        VTBVbaStringUtils.insert(mContext, outPath, resultType());
                        VTBVbaStringUtils.updateGallery(mContext, outPath);
                        resultPath = outPath;
                        loadingDialog.setProgress(100);
                        loadingDialog.setState(1);
                        ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), toolName()));
                    } else {
                        FileUtils.delete(outPath);
                        loadingDialog.setState(2);
                        ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04), toolName()));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Null checks cover a screen that finished before initView made the player or before any
        // save made the dialog.
        if (playerUtil != null) playerUtil.release();
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        super.onDestroy();
    }
}
