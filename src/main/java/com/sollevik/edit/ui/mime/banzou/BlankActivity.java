/*
 * Creates an audio file of a user-chosen length, set with three pickers for minutes, seconds and
 * milliseconds, by calling SilenceAudioUtils.makeSilenceWav. Saving first asks for external
 * storage permissions, then opens AudioExportDialog for a file name and format. The dialog's
 * answer flows through mergeWithNames into merge, which turns the picker values into milliseconds
 * and writes the file on an io thread. Back on the main thread, it either registers the file with
 * the tag "type_blank" and closes the page, or shows a failure toast.
 */
package com.sollevik.edit.ui.mime.banzou;

import app.core.AudioExportDialog;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityBlankBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.SilenceAudioUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.sollevik.edit.widget.view.PickerView;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class BlankActivity extends WrapperBaseActivity<VbaActivityBlankBinding, BasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        List<String> minute = new ArrayList<>();
        List<String> second = new ArrayList<>();
        List<String> mill = new ArrayList<>();
        // Labels are two digits, "00" to "59", for minutes and seconds, and three digits, "000" to
        // "999", for milliseconds, so each label parses back to its index in merge.
        DecimalFormat df1 = new DecimalFormat("00");
        for (int i = 0; i < 60; i++) {
            minute.add(df1.format(i));
        }
        for (int i = 0; i < 60; i++) {
            second.add(df1.format(i));
        }
        DecimalFormat df2 = new DecimalFormat("000");
        for (int i = 0; i < 1000; i++) {
            mill.add(df2.format(i));
        }

        binding.minutePv.setData(minute, 1);
        binding.minutePv.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
            }
        });

        binding.secondPv.setData(second, 0);
        binding.secondPv.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
            }
        });

        binding.secondMill.setData(mill, 0);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_save || v.getId() == R.id.btn_save) {
            // Both the tv_save and btn_save views lead here.
            clickSave();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_blank);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void clickSave() {
        //点击保存
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vba_hint_160), getString(R.string.vba_hint_161)), true,
                VTBVbaStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allGranted) {
                        // If any permission is refused nothing happens and no dialog opens.
                        if (allGranted) {
                            // A twelve-digit suffix of two-digit year, month, day, hour, minute
                            // and second, so names made in different seconds differ.
                            String result = TimeUtils.getNowString(new SimpleDateFormat("yyMMddHHmmss"));
                            String defaultName = VTBVbaStringUtils.getSaveFileName(getString(R.string.vba_title_10)) + result;
                            AudioExportDialog dialog = new AudioExportDialog(mContext,
                                    defaultName, (name, prop) -> {
                                mergeWithNames(name, prop);
                            });
                            dialog.show();
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void mergeWithNames(String name, String prop) {
        merge(name, prop);
    }

    private void merge(String fileName, String hz) {
        // getSe returns the selected label as text, and Integer.valueOf drops the leading zeros,
        // for example turning "007" into 7.
        int minutePv = Integer.valueOf(binding.minutePv.getSe());
        int secondPv = Integer.valueOf(binding.secondPv.getSe());
        int secondMill = Integer.valueOf(binding.secondMill.getSe());
        //总时长 毫秒
        int count = (minutePv * 60 + secondPv) * 1000 + secondMill;
        // All three at zero is rejected before the loading dialog appears, so there is nothing to
        // hide.
        if (count == 0) {
            //时长为0 不提交
            ToastUtils.showShort(getString(R.string.vba_toast_05));
            return;
        }
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The target is the save folder plus the chosen name, with the format from the
                    // dialog as the extension; for example, name "a" and format "wav" give "a.wav"
                    // in that folder.
                    String toPath = FileUtils.getSavePath(mContext) + File.separator + fileName + "." + hz;
                    SilenceAudioUtils.makeSilenceWav(toPath, count);
                    emitter.onNext(toPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An empty string tells the consumer the write failed; the consumer checks for
                    // emptiness rather than receiving onError.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The loading dialog is hidden on both outcomes.
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort(String.format(getString(R.string.vba_alert_title_success), getString(R.string.vba_toast_06)));
                            VtbLogUtil.e("------------------", s);
                            VTBVbaStringUtils.insert(mContext, s, "type_blank");
                            finish();
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vba_toast_warn_error_04), getString(R.string.vba_toast_07)));
                        }
                    }
                });
    }
}
