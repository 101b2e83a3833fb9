/*
 * Builds a dialog with no title from a data-bound layout, on a transparent window 85% of the
 * screen wide. Any tap the layout sends to its click handler becomes a button index for the
 * caller's listener.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.seldelix.new_musical_guitar_260918_2156.databinding.DialogPracticeCompleteBinding;

/**
 * Shown when a chord practice is finished: its result and two buttons, "返回课程" (index
 * {@link #BUTTON_BACK}) and "完成" ({@link #BUTTON_DONE}). A tap closes the dialog, then reaches the
 * listener. The dialog closes only through its buttons.
 */
public class PracticeCompleteDialog extends Dialog {

    public static final int BUTTON_BACK = 0;
    public static final int BUTTON_DONE = 1;

    private final OnDialogButtonClickListener listener;
    DialogPracticeCompleteBinding binding;

    public PracticeCompleteDialog(@NonNull Context context, OnDialogButtonClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView below, because the window rejects feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogPracticeCompleteBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 85% of the display width in pixels, truncated: a 1080-pixel-wide screen
            // gives a dialog 918 pixels wide.
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85),
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // The layout's one click variable serves both buttons, and executePendingBindings applies
        // it now rather than on the next frame.
        binding.setOnClickListener(this::onButton);
        binding.executePendingBindings();
    }

    private void onButton(View view) {
        dismiss();
        if (listener != null) {
            // Any view other than tvCancel counts as BUTTON_DONE, so a new clickable view in the
            // layout would also report 1.
            listener.onButtonClick(view, view == binding.tvCancel ? BUTTON_BACK : BUTTON_DONE, null);
        }
    }
}
