/*
 * Shows a dialog listing one audio file's name, parent folder, size, duration, format and
 * last-modified time, all read from the path when the dialog is created. The confirm button closes
 * it.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarefen.common.utils.VTBDateTimeUtil;
import com.sollevik.edit.R;
import com.sollevik.edit.utils.VTBVbaStringUtils;

import java.io.File;

/**
 * The facts of one audio file: name, folder, size, duration, format and last change.
 */
public class AudioInfoDialog extends Dialog {
    private final String path;

    public AudioInfoDialog(@NonNull Context context, String path) {
        // The anim_dialog style sets how the window appears; the path is only read later, in
        // onCreate.
        super(context, R.style.anim_dialog);
        this.path = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, otherwise the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vba_dialog_audio_info);
        File file = new File(path);
        // An empty format shows the vba_hint_09 text; otherwise its first character, the leading
        // dot, is dropped, so ".mp3" is shown as "mp3".
        String format = VTBVbaStringUtils.getFormat(path);
        ((TextView) findViewById(R.id.tv_info_name)).setText(file.getName());
        ((TextView) findViewById(R.id.tv_info_path)).setText(file.getParent());
        ((TextView) findViewById(R.id.tv_info_size)).setText(VTBVbaStringUtils.bytesToString(file.length()));
        ((TextView) findViewById(R.id.tv_info_duration)).setText(VTBVbaStringUtils.durationToString(VTBVbaStringUtils.getLocalVideoDuration(path)));
        ((TextView) findViewById(R.id.tv_info_format)).setText(format.isEmpty() ? getContext().getString(R.string.vba_hint_09) : format.substring(1));
        ((TextView) findViewById(R.id.tv_info_time)).setText(VTBDateTimeUtil.formatDateTime(file.lastModified()));
        // Confirm only dismisses; nothing is saved or changed.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
