/*
 * Two-button confirm dialog whose title, message and button texts are set after construction,
 * either directly or through Builder. The constructor inflates the layout and looks up the four
 * TextViews, so the setters can be called at once; onClick forwards a confirm or cancel press to
 * the OnDialogClickListener and then dismisses. Builder collects its values and createDialog
 * copies them onto a new instance, hiding the cancel button when its text is empty.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarefen.basecore.R;

/**
 * 确定取消弹窗
 */
public class ConfirmDialog3 extends Dialog implements View.OnClickListener {
    /**
     * Static, so it is shared by all instances and holds the value from the latest createDialog
     * call; the dialog's own behavior comes from setCanceledOnTouchOutside.
     */
    public static boolean canceledOnTouchOutside = true;

    /**
     * The cancel button of this dialog, used by createDialog and setCancelText.
     */
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView messageView;
    public TextView titleView;
    public ConfirmDialog3.OnDialogClickListener listener;

    public ConfirmDialog3(Context context) {
        super(context, R.style.basecoreDialogTheme);
        initView();
    }

    /**
     * Called from the constructor; an ID missing from the layout makes findViewById return null
     * and setOnClickListener here throw.
     */
    public final void initView() {
        setContentView(R.layout.basecore_dialog_confirm);
        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        messageView = findViewById(R.id.content);
        titleView = findViewById(R.id.tv_title);
    }

    /**
     * Static wrappers used by Builder.createDialog; each forwards to the matching instance setter.
     */
    public static void applyCancelText(final ConfirmDialog3 dialog, final CharSequence text) {
        dialog.setCancelText(text);
    }

    public static void applyConfirmText(final ConfirmDialog3 dialog, final CharSequence text) {
        dialog.setConfirmText(text);
    }

    public static void applyMessageText(final ConfirmDialog3 dialog, final CharSequence text) {
        dialog.setMessageText(text);
    }

    /**
     * Returns the listener it stored, which may be null.
     */
    public static ConfirmDialog3.OnDialogClickListener setListener(ConfirmDialog3 dialog, ConfirmDialog3.OnDialogClickListener listener) {
        return dialog.listener = listener;
    }

    public static void applyTitleText(final ConfirmDialog3 dialog, final CharSequence text) {
        dialog.setTitleText(text);
    }

    public final void setCancelText(final CharSequence text) {
        cancelButton.setText(text);
    }

    public final void setConfirmText(final CharSequence text) {
        confirmButton.setText(text);
    }

    public final void setMessageText(final CharSequence text) {
        messageView.setText(text);
    }

    public final void setTitleText(final CharSequence text) {
        titleView.setText(text);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, as from a builder given none, a button only closes the dialog.
        if (v.getId() == R.id.btn_confirm) {
            if (listener != null) listener.confirm();
        } else if (v.getId() == R.id.btn_cancel) {
            if (listener != null) listener.cancel();
        } else {
            // Clicks from any other view neither notify the listener nor dismiss.
            return;
        }
        dismiss();
    }

    /**
     * 弹窗点击监听
     */
    public interface OnDialogClickListener {

        /**
         * 确定
         */
        void confirm();

        /**
         * 取消
         */
        void cancel();
    }

    public static class Builder {
        public Context context;
        public CharSequence message;

        public String confirmText;

        public String cancelText;

        public ConfirmDialog3.OnDialogClickListener listener;

        public String title;

        public Builder(Context context) {
            this.context = context;

        }

        public ConfirmDialog3.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfirmDialog3.Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public ConfirmDialog3.Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public ConfirmDialog3.Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public ConfirmDialog3.Builder setListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Same as createDialog(true), so touching outside closes the dialog.
         */
        public ConfirmDialog3 create() {
            return createDialog(true);
        }

        public ConfirmDialog3 createDialog(boolean canceledOnTouchOutside) {
            ConfirmDialog3 baseDialog = new ConfirmDialog3(context);
            applyTitleText(baseDialog, title);
            applyMessageText(baseDialog, message);
            applyConfirmText(baseDialog, confirmText);
            applyCancelText(baseDialog, cancelText);
            // TextUtils.isEmpty treats null and "" alike, so a Builder that never called
            // setCancelText yields a single-button dialog.
            if (TextUtils.isEmpty(cancelText)) {
                baseDialog.cancelButton.setVisibility(View.GONE);
            } else {
                baseDialog.cancelButton.setVisibility(View.VISIBLE);
            }
            ConfirmDialog3.canceledOnTouchOutside = canceledOnTouchOutside; //是否允许点击外部  可关闭
            baseDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // May store null, which onClick tolerates.
            ConfirmDialog3.setListener(baseDialog, listener);
            return baseDialog;
        }
    }
}
