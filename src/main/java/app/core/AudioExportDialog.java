/*
 * Bottom-anchored dialog that asks for an export file name and one of five audio formats, then
 * passes both to a listener. onCreate sizes the window, inflates the data-bound layout, routes the
 * layout's clicks to onViewClick and calls resetSelection to preselect WAV and fill in the initial
 * name. The binding exists only after onCreate, so the selection methods must not run before the
 * dialog is created.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaLayoutAudioExportBinding;
import com.brarefen.common.utils.ToastUtils;

/**
 * 音频导出文件名与格式选择弹窗
 */
public class AudioExportDialog extends Dialog implements DialogInterface.OnDismissListener {

    public interface OnConfirmListener {
        void onConfirm(String content, String format);
    }

    public final Context context;
    public OnConfirmListener callback;
    public VbaLayoutAudioExportBinding binding;
    /**
     * Initial file name shown by resetSelection; onViewClick reads the edited text from the view,
     * not this field.
     */
    public String content;

    // 当前选中格式（默认 WAV）
    public String selectedFormat = "wav";

    /**
     * Only stores the arguments; views are built later in onCreate, so binding stays null until
     * then.
     */
    public AudioExportDialog(@NonNull Context context, String content, OnConfirmListener callback) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.content = content;
        this.callback = callback;
    }

    /**
     * Needs binding, so call it only after onCreate; it marks the WAV chip and puts back the
     * initial name, discarding any typed text.
     */
    public final void resetSelection() {
        binding.tvWav.setSelected(true);
        selectedFormat = "wav";
        binding.etContent.setText(content);
    }

    /**
     * Each format chip stores its extension in selectedFormat and highlights itself; the confirm
     * button validates the name before handing it on.
     */
    public void onViewClick(View v) {
        //点击事件
        int id = v.getId();
        if (id == R.id.tv_wav) {
            selectedFormat = "wav";
            updateSelection(v);
        } else if (id == R.id.tv_mp3) {
            selectedFormat = "mp3";
            updateSelection(v);
        } else if (id == R.id.tv_aac) {
            selectedFormat = "aac";
            updateSelection(v);
        } else if (id == R.id.tv_flac) {
            selectedFormat = "flac";
            updateSelection(v);
        } else if (id == R.id.tv_m4a) {
            selectedFormat = "m4a";
            updateSelection(v);
        } else if (id == R.id.btn_confirm) {
            // Trimmed before the check, so "  " counts as empty and "  song " is passed on as
            // "song"; this local hides the content field.
            String content = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(context.getString(R.string.vba_toast_08));
                // Empty input shows a toast and returns early, leaving the dialog open and the
                // listener uncalled.
                return;
            }
            if (callback != null) {
               callback.onConfirm(content, selectedFormat);
            }
            // Dismisses whether or not a callback was given.
            dismiss();
        }
    }

    /**
     * 单选逻辑：选中某一项时，其余格式置为未选中
     */
    public final void updateSelection(View selectedView) {
        binding.tvWav.setSelected(false);
        binding.tvMp3.setSelected(false);
        binding.tvAac.setSelected(false);
        binding.tvFlac.setSelected(false);
        binding.tvM4a.setSelected(false);
        selectedView.setSelected(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Bottom gravity, the full screen width set on params below and zeroed decor padding
        // together make the dialog span the screen's bottom edge.
        window.setGravity(Gravity.BOTTOM);
        SizeUtils.dp2px(12);
        // requestFeature must run before getDecorView and setContentView, or the title stays.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);

        // Inflated with no parent and attached through setContentView, which also assigns binding
        // before any click can arrive.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_layout_audio_export, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onViewClick);
        setOnDismissListener(this);
        // Runs last, once binding exists.
        resetSelection();
    }

    /**
     * Registered in onCreate but takes no action on dismiss.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
