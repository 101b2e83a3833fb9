package com.sollevik.edit.ui.mime.banzou;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityTransformationBinding;
import com.sollevik.edit.ui.mime.AudioToolActivity;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.utils.ToastUtils;

/**
 * 格式转换: writes the audio in another format with the commands of
 * AudioListActivity.startTransformation, saved under "type_transformation".
 */
public class TransformationActivity extends AudioToolActivity<VbaActivityTransformationBinding> {

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_transformation;
    }

    @Override
    protected String toolName() {
        return getString(R.string.vba_text_format_conversion);
    }

    @Override
    protected String resultType() {
        return "type_transformation";
    }

    @Override
    protected void initTool() {
        binding.tvSourceFormat.setText(String.format(getString(R.string.vba_hint_source_format), sourceFormat().toUpperCase()));
    }

    /** mp3, or wav for an mp3: a format other than the source's. */
    @Override
    protected String defaultFormat() {
        return "mp3".equals(sourceFormat()) ? "wav" : "mp3";
    }

    private String sourceFormat() {
        return VTBVbaStringUtils.getFormat(audioPath).replace(".", "").toLowerCase();
    }

    @Override
    protected boolean canSave() {
        // as startTransformation: the same format needs no conversion
        if (audioPath.endsWith(format)) {
            ToastUtils.showShort(getString(R.string.vba_toast_warn_error_08));
            return false;
        }
        return true;
    }

    @Override
    protected String command(String out, String formatOptions) {
        return VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s " + formatOptions + " %s", audioPath, out);
    }
}
