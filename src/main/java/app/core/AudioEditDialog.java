/*
 * Shows a bottom-anchored dialog that offers four operations on one media file and opens the
 * matching screen for the chosen one. The constructor reads the file's duration once into
 * durationMs. onCreate sets up the window, inflates the binding and routes its clicks to
 * onOptionClick. onOptionClick dismisses the dialog and calls one of the four open methods. Each
 * open method refuses with a toast when the duration is under 1000; otherwise it starts its
 * activity with "path" and "duration" extras.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogAudioEditBinding;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VTBStringBaseUtils;

public class AudioEditDialog extends Dialog {

    public final Context context;
    public VbaDialogAudioEditBinding binding;
    public String filePath;
    /**
     * Computed once in the constructor. Assigning the public filePath later does not update it, so
     * each open method's check would still test the first file's duration.
     */
    public int durationMs;

    public AudioEditDialog(@NonNull Context context, String filePath) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.filePath = filePath;
        durationMs = VTBVbaStringUtils.getLocalVideoDuration(filePath);
    }

    /**
     * dismiss() runs before dispatch, so the dialog closes even when the duration check refuses
     * and only the toast is left. A view id outside the four options just closes the dialog.
     */
    public void onOptionClick(View view) {
        dismiss();
        int vid = view.getId();
        if (vid == R.id.ll_1) {//拼接
            openSplicing();
        } else if (vid == R.id.ll_2) {//混流
            openBlend();
        } else if (vid == R.id.ll_3) {//裁剪
            openCropping();
        } else if (vid == R.id.ll_4) {
            openTransformation();
        }
    }

    /**
     * Unlike the other three launches, "duration" is sent as text from formatTime2 rather than as
     * the raw number. The duration is read from the file again instead of reusing durationMs.
     */
    public final void openTransformation() {
        if (durationMs < 1000) {
            ToastUtils.showShort(context.getString(R.string.vba_toast_warn_error_07));
            return;
        }
        Intent intent = new Intent(context, TransformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", filePath);
        bundle.putString("duration", VTBStringBaseUtils.formatTime2(VTBVbaStringUtils.getLocalVideoDuration(filePath)));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public final void openBlend() {
        if (durationMs < 1000) {
            ToastUtils.showShort(context.getString(R.string.vba_toast_warn_error_07));
            return;
        }
        Intent intent = new Intent(context, BlendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", filePath);
        // The raw duration becomes a decimal string, so 5300 is sent as "5300".
        bundle.putString("duration", VTBVbaStringUtils.getLocalVideoDuration(filePath) + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public final void openCropping() {
        if (durationMs < 1000) {
            ToastUtils.showShort(context.getString(R.string.vba_toast_warn_error_07));
            return;
        }
        Intent intent = new Intent(context, CroppingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", filePath);
        bundle.putString("duration", VTBVbaStringUtils.getLocalVideoDuration(filePath) + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public final void openSplicing() {
        if (durationMs < 1000) {
            ToastUtils.showShort(context.getString(R.string.vba_toast_warn_error_07));
            return;
        }
        Intent intent = new Intent(context, SplicingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", filePath);
        bundle.putString("duration", VTBVbaStringUtils.getLocalVideoDuration(filePath) + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Bottom gravity anchors the dialog to the lower edge of the screen.
        window.setGravity(Gravity.BOTTOM);

        //消除自带的边距
        SizeUtils.dp2px(12);
        // requestFeature must run before getDecorView and setContentView, or the title stays.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        final View decorView = window.getDecorView();
        // Clearing the decor view's padding lets the inflated layout reach the window edges.
        decorView.setPadding(0, 0, 0, 0);
        //取消黑色背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //宽高
        layoutParams.width = ScreenUtils.getScreenWidth();
        // Width and height are both the full screen size, so this dialog covers the whole screen.
        // MoreOptionsDialog sets only the width.
        layoutParams.height = ScreenUtils.getScreenHeight();
        // The edited attributes take effect only once they are passed back through setAttributes.
        window.setAttributes(layoutParams);

        // Inflated with no parent; the root view becomes the dialog content on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_audio_edit, null, false);
        setContentView(binding.getRoot());

        // The layout's bound click handler forwards to onOptionClick, which tells the options
        // apart by view id.
        binding.setOnClickListener(this::onOptionClick);

    }
}
