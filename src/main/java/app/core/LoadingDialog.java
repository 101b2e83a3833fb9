/*
 * Non-cancelable, full-width dialog that shows a wave progress indicator and then a success or
 * failure message. When dismissed, it reports its final state to an OnResultListener. onCreate
 * inflates the binding, so setState, setProgress and setTips need the dialog to be created first.
 * The button click dismisses the dialog, which triggers onDismiss with the current state.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogWaveLoadingBinding;

import java.text.MessageFormat;

public class LoadingDialog extends Dialog implements DialogInterface.OnDismissListener {
    public final Context context;
    public VbaDialogWaveLoadingBinding binding;
    public OnResultListener listener;
    /**
     * Stays 0 until setState is called. Only 1 and 2 change the texts; any other value is just
     * stored and passed to the listener.
     */
    public int state = 0;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public LoadingDialog(@NonNull Context context, OnResultListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public void setState(int state) {
        this.state = state;
        // Resets the button colour on every call, so red text from state 2 does not linger after a
        // later state 1.
        this.binding.btn.setTextColor(ContextCompat.getColor(this.context, R.color.colorMainTone));
        if (state == 1) {
            this.binding.tvTitle.setText(this.context.getString(R.string.vba_hint_40));
            this.binding.tvTips.setText("");
            this.binding.btn.setText(String.format(this.context.getString(R.string.vba_alert_title_success), this.context.getString(R.string.vba_hint_41)));
        } else if (state == 2) {
            this.binding.tvTitle.setText(String.format(this.context.getString(R.string.vba_toast_warn_error_10), this.context.getString(R.string.vba_hint_41)));
            this.binding.tvTips.setText(this.context.getString(R.string.vba_hint_42));
            this.binding.btn.setText(String.format(this.context.getString(R.string.vba_toast_warn_error_10), this.context.getString(R.string.vba_hint_41)));
            this.binding.btn.setTextColor(ContextCompat.getColor(this.context, R.color.md_red_500));
        }
    }

    public void onButtonClick(View v) {
        if (v.getId() == R.id.btn) {
            dismiss();
        }
    }

    public void setProgress(int progress) {
        // MessageFormat renders 45 as "45%" for the centre title, and the same number drives the
        // wave level.
        this.binding.waveLoadingView.setCenterTitle(MessageFormat.format("{0}%", Integer.valueOf(progress)));
        this.binding.waveLoadingView.setProgressValue(progress);
    }

    public void setTips(String tips) {
        this.binding.tvTips.setText(tips);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        // Feature 1 is FEATURE_NO_TITLE. requestFeature has to run before setContentView below or
        // the window throws.
        window.requestFeature(1);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Forces the width to the full screen width once the transparent background and zero
        // padding are in place.
        attributes.width = (int) ScreenUtils.getScreenWidth();
        window.setAttributes(attributes);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.vba_dialog_wave_loading, null, false);
        setContentView(this.binding.getRoot());
        this.binding.setOnClickListener(this::onButtonClick);
        // Back presses and outside touches cannot close the dialog, so dismissal comes from the
        // button or a caller's dismiss().
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onDialogResult(dialog, this.state);
        }
    }

    public interface OnResultListener {
        void onDialogResult(DialogInterface dialog, int result);
    }
}
