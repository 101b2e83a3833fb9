/*
 * Wraps an AppCompat AlertDialog built once in the constructor and shown by show(). The 取消 and 确定
 * buttons call the listener's cancel and confirm. setCancelable(false) keeps back presses and
 * outside taps from closing it, so the listener hears from one of the buttons.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * A question with 取消 and 确定; the answer goes to an {@link OnDialogClickListener}.
 */
public class ConfirmDialog {
    public interface OnDialogClickListener {
        void cancel();

        void confirm();
    }

    private final AlertDialog dialog;

    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("取消", (d, w) -> listener.cancel())
                .setPositiveButton("确定", (d, w) -> listener.confirm());
        // A null or empty title leaves the dialog without a title area.
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }
}
