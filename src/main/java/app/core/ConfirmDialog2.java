/*
 * Shows a delete confirmation as a full-width, centred, transparent-backed dialog built from the
 * layout_delete data binding. Clicks from the layout come to onClick, which runs the listener for
 * confirm and closes the dialog for confirm or cancel.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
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
import com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutDeleteBinding;
import com.wytyq.tunerlitevtb.R;

/**
 * Asks "确定要删除吗？" (layout_delete). 删除 runs the listener, then closes; 取消 just closes.
 */
public class ConfirmDialog2 extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public final Context context;
    public final OnConfirmListener listener;
    public LayoutDeleteBinding binding;

    public ConfirmDialog2(@NonNull Context context, OnConfirmListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is set up here, inside onCreate, because the window exists by then.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The no-title feature must be requested before setContentView below, or the framework
        // throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is set to the full screen width so the layout is not narrowed to the default
        // dialog width.
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);

        // Inflated with no parent; setContentView then attaches the root to the dialog.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_delete, null, false);
        setContentView(binding.getRoot());
        // The layout passes its click events through this binding variable, so both buttons end up
        // in onClick.
        binding.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        // Confirm runs the listener, which may be null, and then reaches dismiss below.
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (view.getId() != R.id.tv_cancel) {
            return;
        }
        dismiss();
    }
}
