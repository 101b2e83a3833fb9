/*
 * A confirmation dialog in the anim_dialog style whose confirm button closes it and then calls the
 * optional listener.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.sollevik.edit.R;

/**
 * Asks before a delete; 删除 runs the listener, 取消 only closes.
 */
public class DeleteConfirmDialog extends Dialog {
    private final OnConfirmListener listener;

    public DeleteConfirmDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context, R.style.anim_dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because the platform rejects window features
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vba_dialog_delete_confirm);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // The dialog is dismissed before the listener runs, so the listener acts with this dialog
        // already closed. A null listener makes confirm behave like cancel.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
