package com.sollevik.edit.ui.mime.banzou;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityAudioNoiseBinding;
import com.sollevik.edit.ui.mime.AudioToolActivity;
import com.sollevik.edit.utils.VTBVbaStringUtils;

/**
 * 音频降噪: cuts the rumble below 80 Hz and lowers a steady hiss by 20 dB (ffmpeg's FFT denoiser,
 * noise floor taken as -30 dB), saved under "type_noise".
 */
public class AudioNoiseActivity extends AudioToolActivity<VbaActivityAudioNoiseBinding> {

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_audio_noise;
    }

    @Override
    protected String toolName() {
        return getString(R.string.vba_text_noise);
    }

    @Override
    protected String resultType() {
        return "type_noise";
    }

    @Override
    protected String command(String out, String formatOptions) {
        return VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -af highpass=f=80,afftdn=nr=20:nf=-30 " + formatOptions + " %s", audioPath, out);
    }
}
