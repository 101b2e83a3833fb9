/*
 * Lets the user pick fade-in and fade-out lengths in whole seconds for an audio file passed in
 * through the intent, preview it, and export a faded copy with ffmpeg's afade filter. initView
 * reads the source path, sets up the player and dialogs, and computes the shared upper bound
 * `max`. The step buttons move intTime and outTime within 0..max. Saving opens an export dialog
 * whose callback runs startFfmpeg on an IO thread, then reports the result on the main thread and
 * records the output under "type_fadein".
 */
package com.sollevik.edit.ui.mime.banzou;

import app.core.AudioExportDialog;
import app.core.AudioOptionLists;
import app.core.AudioPlayerPresenter;
import app.core.FilenameDialog;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityFadeInBinding;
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;

public class FadeInActivity extends BaseActivity<VbaActivityFadeInBinding, BasePresenter> {

    /**
     * Source audio path taken from the "path" intent extra; it is also the ffmpeg input.
     */
    private String audioPath;
    private AudioPlayerPresenter playerPresenter;
    /**
     * Upper limit for both fade lengths: the source duration in whole seconds, capped at 60.
     */
    private int max;

    private FilenameDialog.Builder nameBuilder;
    private FilenameDialog nameDialog;
    private SingleSelectedPop popwindow;
    /**
     * Created in initView, so startFfmpeg depends on initView having run first.
     */
    private FFmpegHandler ffmpegHandler = null;

    /**
     * Fade lengths in seconds, each starting at 1; a value of 0 leaves that fade out of the filter
     * chain.
     */
    private int intTime = 1;
    private int outTime = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_fade_in);
        // setStatusBarColor exists only from API 21, so the transparent status bar with content
        // laid out behind it is applied only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void clickSave() {
        // With both lengths at zero, neither afade part would be built and the filter would be
        // empty, so saving is refused.
        if (intTime == 0 && outTime == 0) {
            ToastUtils.showShort(getString(R.string.vba_toast_09));
            return;
        }
        String saveSearch = VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_title_11));
        // Twelve-digit timestamp from year down to second, appended to the default name so
        // repeated exports get distinct suggestions.
        String sTime = TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
        AudioExportDialog dialog = new AudioExportDialog(
                mContext,
                saveSearch + sTime,
                (str, type) -> startFfmpeg(str, type, audioPath)
        );
        dialog.show();
    }


    private void startFfmpeg(String fileName, String type, String audioSourcePath) {
        //调用ffmpeg
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // An empty name falls back to a timestamp; the extension comes from the
                    // dialog's chosen type.
                    String filePath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(fileName)) + "." + type;
                    if (FileUtils.isPathExist(filePath)) {
                        // On a name clash, a timestamp is inserted before the extension rather
                        // than overwriting the existing file.
                        filePath = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(fileName) ? VTBTimeUtils.currentDateParserLong() : VTBVbaStringUtils.getSaveFileName(fileName)) + VTBTimeUtils.currentDateParserLong() + "." + type;
                    }
                    // Milliseconds truncated to whole seconds, so 30900 ms becomes 30; the
                    // fade-out start is measured from this value.
                    int duration = VTBVbaStringUtils.getLocalVideoDuration(audioSourcePath) / 1000;
                    // fade lengths go into the command as decimals, e.g. "d=1.0"
                    float fadeIn = intTime;
                    float fadeOut = outTime;
                    String intT = "";
                    String outT = "";

                    if (fadeIn != 0) {
                        intT = "afade=t=in:st=" + 0 + ":d=" + fadeIn;
                    }

                    // The fade-out part starts with a comma when it is appended after the
                    // fade-in filter in the same filter chain.
                    if (fadeOut != 0) {
                        // Example: intTime 2, outTime 3, duration 30 gives
                        // "afade=t=in:st=0:d=2.0,afade=t=out:st=27.0:d=3.0".
                        outT = (StringUtils.isEmpty(intT) ? "" : ",") + "afade=t=out:st=" + (duration - fadeOut) + ":d=" + fadeOut;
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    // The template keeps two %s placeholders and is passed to getFFmpegCmd
                    // together with the source and target paths.
                    stringBuilder.append("ffmpeg -i %s -filter_complex ").append(intT).append(outT).append(" %s");
                    // A one-element array lets the anonymous listener store the exit code, because
                    // captured locals must be effectively final.
                    final int[] endResult = {0};
                    // executeSync blocks this IO thread until ffmpeg ends, so endResult has been
                    // set by the time onNext runs.
                    ffmpegHandler.executeSync(VTBVbaStringUtils.getFFmpegCmd(stringBuilder.toString(), audioSourcePath, filePath), new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(int progress, int progressTime) {
                            VtbLogUtil.e("--------------------", progress + "onProgress" + progressTime);
                        }

                        @Override
                        public void onMsg(@NonNull String message) {

                        }

                        @Override
                        public void onEnd(int result, @NonNull String message) {
                            endResult[0] = result;
                        }
                    });
                    // A result of 0 counts as success; an empty string is the failure signal the
                    // subscriber checks for.
                    emitter.onNext(endResult[0] == 0 ? filePath : "");
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                hideLoadingDialog();
                if (!StringUtils.isEmpty(o)) {
                    ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_toast_10)));
                    VtbLogUtil.e("------------------", o);
                    // A successful export is registered under the "type_fadein" tag.
                    VTBVbaStringUtils.insert(mContext, o, "type_fadein");
                } else {
                    ToastUtils.showShort(getString(R.string.vba_toast_warn_error_save_02));
                }
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        nameBuilder = new FilenameDialog.Builder(mContext);
        nameDialog = nameBuilder.create();
        popwindow = new SingleSelectedPop(mContext);
        ffmpegHandler = new FFmpegHandler(null);

        // The duration extra is passed to the player unchanged; `max` is computed from the file
        // itself instead.
        audioPath = getIntent().getStringExtra("path");
        String duratin = getIntent().getStringExtra("duration");
        binding.tvName02.setText(new File(audioPath).getName());

        // Example: a 45 s file gives max 45, and a 90 s file is capped to 60.
        max = VTBVbaStringUtils.getLocalVideoDuration(audioPath) / 1000;
        if (max > 60) {
            max = 60;
        }

        playerPresenter = new AudioPlayerPresenter(this, binding.layoutPlayer);
        playerPresenter.loadAudio(audioPath, duratin);
        playerPresenter.hideAudioInfo();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_name) {
            // The name dialog is prefilled with the currently shown name and extension; confirming
            // writes the new name back to tvSaveName.
            nameBuilder.setNameAndExtension(
                            binding.tvSaveName.getText().toString(),
                            binding.tvSeType.getText().toString())
                    .setClickListener(new BaseAdapterOnClick() {
                        @Override
                        public void baseOnClick(View view, int position, Object itemData) {
                            binding.tvSaveName.setText(itemData.toString());
                            ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_hint_12)));
                        }
                    });
            nameDialog.show();
        } else if (id == R.id.con_se_type) {
            popwindow.showPop(v, AudioOptionLists.getFormats(mContext), null, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object itemData) {
                    // Only the entity's key is shown as the selected format.
                    SingleSelectedEntity type = (SingleSelectedEntity) itemData;
                    binding.tvSeType.setText(type.getKey());
                }
            });
        } else if (id == R.id.tv_save || id == R.id.btn_save) {
            clickSave();
        } else if (id == R.id.iv_start_reduce) {
            // Each step moves by one second, clamped to 0..max, and the label is refreshed even
            // when the value is already at a bound.
            if(intTime>0){
                intTime--;
            }
            binding.tvSize.setText(""+intTime+getString(R.string.vba_hint_123));
        } else if (id == R.id.iv_start_add) {
            if(intTime<max){
                intTime++;
            }
            binding.tvSize.setText(""+intTime+getString(R.string.vba_hint_123));
        } else if (id == R.id.iv_end_reduce) {
            if(outTime>0){
                outTime--;
            }
            binding.tvOut.setText(""+outTime+getString(R.string.vba_hint_123));
        } else if (id == R.id.iv_end_add) {
            if(outTime<max){
                outTime++;
            }
            binding.tvOut.setText(""+outTime+getString(R.string.vba_hint_123));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the presenter was never created.
        if (playerPresenter != null){
            playerPresenter.unsubscribe();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed, so leaving the screen happens only through iv_back;
        // other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
