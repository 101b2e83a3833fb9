/*
 * A centered dialog, as wide as the screen, that shows an optional title, hint and prefilled text,
 * then passes the trimmed input to an OnConfirmListener. onCreate configures the window first,
 * then inflates the data-binding layout and sets it as content. fillViews then writes the
 * constructor's strings into the bound views, and a single click handler serves both buttons.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.DialogEditBinding;
import com.brarefen.common.utils.ToastUtils;
import com.wytyq.tunerlitevtb.R;

public class EditDialog extends Dialog {

    public final Context mContext;
    /**
     * A null or empty title, hint or content leaves the layout's own default in place for that
     * view.
     */
    public String mTitle;
    public String mHint;
    public String mContent;
    public OnConfirmListener onConfirmListener;
    public DialogEditBinding binding;

    public EditDialog(@NonNull Context context, String title, String hint,
                      String content, OnConfirmListener listener) {
        super(context);
        this.mContext = context;
        this.mTitle = title;
        this.mHint = hint;
        this.mContent = content;
        this.onConfirmListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }


    public final void fillViews() {
        //设置标题
        if (!TextUtils.isEmpty(this.mTitle)) {
            this.binding.tvTitle.setText(this.mTitle);
        }
        //设置提示
        if (!TextUtils.isEmpty(this.mHint)) {
            this.binding.etContent.setHint(this.mHint);
        }
        //设置内容
        if (!TextUtils.isEmpty(this.mContent)) {
            this.binding.etContent.setText(this.mContent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The keyboard starts hidden, and the window resizes when the keyboard opens so the input
        // field stays visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        SizeUtils.dp2px(12);
        // requestFeature must run before getDecorView and setContentView, or the title stays.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0,0,0,0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams wl = window.getAttributes();
        // With the decor padding cleared above, setting the width to the full screen width makes
        // the dialog span edge to edge.
        wl.width = ScreenUtils.getScreenWidth();
        window.setAttributes(wl);
        // The layout is inflated without a parent; setContentView below attaches its root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_edit, null, false);
        setContentView(binding.getRoot());
        // fillViews must run after binding is assigned, since it writes through the binding.
        fillViews();
        // One handler serves both buttons and tells them apart by view id.
        binding.setOnClickListener(this::onClick);
    }

    //点击确认或取消按钮时
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // The input is trimmed, so "  abc " is passed on as "abc" and input made only of
            // spaces counts as empty.
            String content = binding.etContent.getText().toString().trim();

            if (TextUtils.isEmpty(content)) {
                // Empty input shows a prompt toast and returns before dismiss, so the dialog stays
                // open.
                ToastUtils.showShort("请输入内容");
                return;
            }

            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(content);
            }
        } else if (view.getId() != R.id.tv_cancel) {
            // Clicks from any other view id are ignored, while cancel falls through to dismiss
            // without calling the listener.
            return;
        }

        dismiss();
    }
}
