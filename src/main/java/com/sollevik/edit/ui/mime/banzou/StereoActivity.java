package com.sollevik.edit.ui.mime.banzou;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityStereoBinding;
import com.sollevik.edit.ui.mime.AudioToolActivity;
import com.sollevik.edit.utils.VTBVbaStringUtils;

/**
 * 立体声: writes the audio with two channels, saved under "type_stereo". A mono audio goes to both
 * at its own level (ffmpeg's "-ac 2" would lower it by 3 dB); the left and right of a stereo one stay.
 */
public class StereoActivity extends AudioToolActivity<VbaActivityStereoBinding> {

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_stereo;
    }

    @Override
    protected String toolName() {
        return getString(R.string.vba_text_stereo);
    }

    @Override
    protected String resultType() {
        return "type_stereo";
    }

    @Override
    protected String command(String out, String formatOptions) {
        return VTBVbaStringUtils.getFFmpegCmd("ffmpeg -i %s -af pan=stereo|FL=FL+FC|FR=FR+FC " + formatOptions + " %s", audioPath, out);
    }
}
