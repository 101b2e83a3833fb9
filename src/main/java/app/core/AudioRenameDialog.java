/*
 * Bottom-anchored, full-width dialog for renaming an audio file in place. onCreate inflates the
 * layout, pre-fills the text field with the current file name and routes clicks to onSaveClicked.
 * The save button runs saveName, and every routed click closes the dialog. saveName checks the new
 * name, renames the file within its directory and, on success, passes the old and new paths to the
 * listener.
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogAudioRenameBinding;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.utils.ToastUtils;

import java.io.File;

public class AudioRenameDialog extends Dialog {

    public final Context context;
    public int duration;
    public AudioMoreDialog.Listener listener;
    /**
     * Set in onCreate, and saveName reads it, so saving only works once the dialog has been
     * created.
     */
    public VbaDialogAudioRenameBinding binding;
    public String filePath;

    public AudioRenameDialog(@NonNull Context context, String path, AudioMoreDialog.Listener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.filePath = path;
        this.listener = listener;
        // The duration is read once from the file when the dialog is constructed.
        this.duration = VTBVbaStringUtils.getLocalVideoDuration(path);
    }

    public void onSaveClicked(View view) {
        if (view.getId() == R.id.tv_save) {
            saveName();
        }
        // This also runs after the save button, so the dialog closes even when saveName rejected
        // the name.
        dismiss();
    }

    public final void saveName() {
        String newName = binding.etName.getText().toString();
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(context.getString(R.string.vba_toast_38));
            return;
        }
        File oldFile = new File(filePath);
        String oldPath = oldFile.getAbsolutePath();
        String oldParent = oldFile.getParent();
        String oldName = oldFile.getName();
        // The comparison uses the full file name including its extension, so an unchanged name
        // reports success without touching the disk.
        if (TextUtils.equals(oldName, newName)) {
            ToastUtils.showShort(String.format(context.getString(R.string.vba_alert_title_success), context.getString(R.string.vba_hint_38)));
            return;
        }
        // FileUtils.rename keeps the file in the same directory and replaces its whole name, so an
        // extension deleted from the field is dropped.
        boolean reanem = FileUtils.rename(filePath, newName);
        ToastUtils.showShort(reanem ? String.format(context.getString(R.string.vba_alert_title_success), context.getString(R.string.vba_hint_38)) : String.format(context.getString(R.string.vba_toast_warn_error_10), context.getString(R.string.vba_hint_38)));
        if (reanem && listener != null) {
            // The new path is rebuilt from the old parent directory: for example, /music/a.mp3
            // renamed to b.mp3 is reported as /music/b.mp3.
            listener.onReanem(oldPath, oldParent + File.separator + newName);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogWindow.setGravity(Gravity.BOTTOM);
        SizeUtils.dp2px(12);
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Together with the cleared decor padding, the screen-wide width keeps the sheet edge to
        // edge.
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setAttributes(lp);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_audio_rename, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onSaveClicked);
        File file = new File(filePath);
        binding.etName.setText(file.getName());
    }
}
