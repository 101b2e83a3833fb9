/*
 * Builds a full-screen dialog in which the user types a new file name, checks it, and hands it to
 * a listener. Builder holds the setup: context, the default name, the extension and the click
 * listener. create() inflates the layout, sizes the window, clears the status bar tint, and wires
 * the two buttons. The confirm button reads the builder's fields when it is tapped. It rejects a
 * name that is empty, contains a dot, equals the default name, or already exists as a file in the
 * save folder. Otherwise it passes the name to the listener and closes the dialog.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.sollevik.edit.R;
import com.sollevik.edit.utils.FileUtils;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.utils.ToastUtils;

import java.lang.reflect.Field;

/**
 * 输入文件名的对话框。
 */
public class FilenameDialog extends Dialog {
    public FilenameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The confirm handler reads defaultName, extension and clickListener from this builder when it
     * is tapped, not when create() runs, so setters called after create() still apply to later
     * taps.
     */
    public static class Builder {
        public View viewBg;
        public String defaultName;
        public String extension;
        public Context context;
        public boolean cancelable = false;
        public BaseAdapterOnClick clickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public FilenameDialog create() {
            final FilenameDialog dialog = new FilenameDialog(this.context, R.style.ActionSheetDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(this.context);
            View view = inflater.inflate(R.layout.vba_dialog_filename_input, null);
            dialog.setContentView(view);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams wl = dialogWindow.getAttributes();
            // Gravity 17 centres the window and -1 is MATCH_PARENT for both sides; with the decor
            // padding cleared, the inflated layout fills the whole window.
            wl.gravity = 17;
            wl.width = -1;
            wl.height = -1;
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setAttributes(wl);
            dialog.setCancelable(true);
            // From API 21 the status bar color is set to 0, which is transparent. From API 24 a
            // private DecorView field is also zeroed by reflection; any failure there is
            // swallowed, and the system's default tint stays.
            if (Build.VERSION.SDK_INT >= 21) {
                dialog.getWindow().addFlags(Integer.MIN_VALUE);
                dialog.getWindow().addFlags(67108864);
                dialog.getWindow().setStatusBarColor(0);
                if (Build.VERSION.SDK_INT >= 24) {
                    // 去掉系统状态栏的半透明底色
                    try {
                        Class<?> decorviewClazz = Class.forName("com.android.internal.policy.DecorView");
                        Field field = decorviewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                        field.setAccessible(true);
                        field.setInt(dialog.getWindow().getDecorView(), 0);
                    } catch (Exception e) {
                    }
                }
            }
            // viewBg is only filled in after create() has run; before that it is null.
            this.viewBg = view.findViewById(R.id.view_bg);
            final EditText editText = (EditText) view.findViewById(R.id.et_filename);
            ((TextView) view.findViewById(R.id.tv_no)).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ((TextView) view.findViewById(R.id.tv_yes)).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    String name = editText.getText().toString();
                    // The checks run in order and the first failure shows its message and stops.
                    // An empty name gets a long Toast, and a name containing any '.' is refused,
                    // so users cannot type their own extension.
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(Builder.this.context, Builder.this.context.getString(R.string.vba_toast_38), 1).show();
                    } else if (name.indexOf(".") != -1) {
                        ToastUtils.showShort(Builder.this.context.getString(R.string.vba_toast_41));
                    } else {
                        final String str = "." + Builder.this.extension;
                        if (name.equals(Builder.this.defaultName)) {
                            ToastUtils.showShort(Builder.this.context.getString(R.string.vba_toast_42));
                        } else if (FileUtils.isPathExist(FileUtils.getSavePath(Builder.this.context) + "/" + name + str)) {
                            ToastUtils.showShort(Builder.this.context.getString(R.string.vba_toast_43));
                        } else if (Builder.this.clickListener != null) {
                            // The listener receives position 0 and the bare name without its
                            // extension; the dialog is dismissed only after the callback returns.
                            Builder.this.clickListener.baseOnClick(v, 0, name);
                            dialog.dismiss();
                        }
                    }
                }
            });
            return dialog;
        }

        public Builder setClickListener(BaseAdapterOnClick clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setNameAndExtension(String name, String extension) {
            this.defaultName = name;
            this.extension = extension;
            return this;
        }
    }
}
