package app.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * A small dialog made in one chain by {@link ConfirmDialogBuilderHelper}: a list of choices or a
 * confirmation with 取消/确定; {@link #show()} shows it.
 */
public class ConfirmDialogBuilder {
    private final AlertDialog dialog;

    private ConfirmDialogBuilder(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public AlertDialog show() {
        dialog.show();
        return dialog;
    }

    public static class ConfirmDialogBuilderHelper {
        private final Context context;

        public ConfirmDialogBuilderHelper(Context context) {
            this.context = context;
        }

        /**
         * A list of {@code items}; a tap closes it and gives the callback the item's index and text.
         * An empty title shows none.
         */
        public ConfirmDialogBuilder setItems(String title, String[] items, ResultCallback callback) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setItems(items, (d, which) -> callback.onResult(which, items[which]));
            if (!TextUtils.isEmpty(title)) builder.setTitle(title);
            return new ConfirmDialogBuilder(builder.create());
        }

        /**
         * A confirmation: 确定 calls the callback, 取消 only closes.
         */
        public ConfirmDialogBuilder withConfirm(String title, String content, ConfirmCallback callback) {
            return new ConfirmDialogBuilder(new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, which) -> callback.onConfirm())
                    .create());
        }

        public ConfirmDialogBuilder showConfirm(String title, String content, ConfirmCallback callback) {
            return withConfirm(title, content, callback);
        }
    }
}
