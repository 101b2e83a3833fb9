/*
 * Shows a small, centered, untitled dialog that displays an audio path after a localized label,
 * and closes on any click routed through its binding. The path is stored by the constructor and
 * read only in onCreate, so changing audioPath after the dialog has been created does not update
 * the text.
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

import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogAudioPathBinding;

import java.text.MessageFormat;

public class AudioPathDialog extends Dialog {

    public final Context context;
    public String audioPath;
    public VbaDialogAudioPathBinding binding;

    public AudioPathDialog(@NonNull Context context, String path) {
        super(context, R.style.anim_dialog);
        this.context = context;
        audioPath = path;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window;

        window = getWindow();
        // Keeps the soft keyboard hidden on open, and lets the window resize if the keyboard does
        // appear.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(12);
        // requestFeature must run before getDecorView and setContentView, or the title stays.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Zero decor padding plus a transparent background leave the inflated layout to define the
        // visible bounds.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is fixed at 200dp; height keeps whatever value the window attributes already held.
        params.width = SizeUtils.dp2px(200f);
        window.setAttributes(params);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_audio_path, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onClick);

        // The label and path are joined with a full-width colon. The label text becomes part of
        // the MessageFormat pattern, so any quotes or braces in that string are read as pattern
        // syntax. The path is passed as an argument, so it is inserted literally.
        binding.tvPath.setText(MessageFormat.format(context.getString(R.string.vba_hint_39) + "：{0}", audioPath));
    }

    public void onClick(View v) {
        // dismiss runs before the view is inspected, and the switch has only a default branch, so
        // every click closes the dialog.
        dismiss();
        switch (v.getId()) {
            default:
                break;
        }
    }
}
