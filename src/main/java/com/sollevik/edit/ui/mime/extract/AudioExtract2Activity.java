package com.sollevik.edit.ui.mime.extract;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityAudioExtract2Binding;
import com.sollevik.edit.ui.mime.AudioToolActivity;
import com.sollevik.edit.utils.VTBVbaStringUtils;

/**
 * 伴奏提取 (extra "type" 0) and 人声分离 (1). Vocals are mixed to the centre of a stereo song:
 * the accompaniment is what is left when the centre is cancelled (each channel minus the other),
 * the voice is the centre (the mean of the channels) in the voice band, 200 to 3000 Hz. Saved
 * under "type_accompaniment" / "type_human_voice".
 */
public class AudioExtract2Activity extends AudioToolActivity<VbaActivityAudioExtract2Binding> {

    private boolean isVoice() {
        return getIntent().getIntExtra("type", 0) == 1;
    }

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_audio_extract2;
    }

    @Override
    protected String toolName() {
        return getString(isVoice() ? R.string.vba_text_human_voice : R.string.vba_text_accompaniment);
    }

    @Override
    protected String resultType() {
        return isVoice() ? "type_human_voice" : "type_accompaniment";
    }

    @Override
    protected void initTool() {
        binding.tvTip.setText(isVoice() ? R.string.vba_hint_human_voice : R.string.vba_hint_accompaniment);
    }

    @Override
    protected String command(String out, String formatOptions) {
        String filter = isVoice() ? "pan=stereo|c0=0.5*c0+0.5*c1|c1=0.5*c0+0.5*c1,highpass=f=200,lowpass=f=3000"
                : "pan=stereo|c0=c0-c1|c1=c1-c0";
        return VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -af " + filter + " " + formatOptions + " %s", audioPath, out);
    }
}
