/*
 * Checks the denoise screen on a generated 3 s mix of a 440 Hz tone and white noise (amplitude
 * 0.03) at 44100 Hz, mono. The screen saves its result under type_noise; the input and output are
 * compared over second 1 to 2. The noise must fall by at least 10 dB while the tone's level stays
 * within 15 %.
 */
package com.sollevik.edit.ui.mime.banzou;

import static com.sollevik.edit.ToolScreens.channel;
import static com.sollevik.edit.ToolScreens.level;
import static com.sollevik.edit.ToolScreens.rms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.ToolScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Denoise: a 3 s tone under a steady hiss; the hiss goes down, the tone stays.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioNoiseActivityTest {

    /** What is left of the samples [from, to) besides the tone: the noise's rms. */
    private static double noise(double[] s, int from, int to) {
        // level is treated as the tone's amplitude, so the tone carries power amplitude²/2 and the
        // rest of the rms² is noise. For example, rms 0.5 and tone 0.6 give sqrt(0.25 − 0.18) ≈
        // 0.26. Math.max keeps estimation error from producing a negative square root.
        double tone = level(s, 440, from, to);
        return Math.sqrt(Math.max(0, rms(s, from, to) * rms(s, from, to) - tone * tone / 2));
    }

    @Test
    public void theHissGoesDownAndTheToneStays() throws Exception {
        DeviceAudio.installMediaStore();
        File noisy = ToolScreens.make("noisy 3s.wav", 3, "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=44100:duration=3",
                "-f", "lavfi", "-i", "anoisesrc=d=3:c=white:a=0.03:r=44100", "-filter_complex", "[0][1]amix=inputs=2:normalize=0", "-ac", "1");
        AudioNoiseActivity screen = ToolScreens.open(AudioNoiseActivity.class, noisy, 3, null);
        assertEquals("音频降噪", screen.getTopicTitle().getText().toString());

        File out = ToolScreens.save(screen, "type_noise");
        double[] in = channel(noisy, 0), s = channel(out, 0);
        // Lengths may differ by up to 441 samples, which is 10 ms at the input's 44100 Hz.
        assertEquals(in.length, s.length, 441);
        // Samples 44100 to 88200 are the second second, away from any start or end effects of the
        // filter.
        int from = 44100, to = 2 * 44100;
        // 10 dB is a power ratio of 10, so the noise rms must drop by more than sqrt(10) ≈ 3.16.
        assertTrue("the hiss is 10 dB lower or more", noise(s, from, to) < noise(in, from, to) / Math.sqrt(10));
        assertEquals(level(in, 440, from, to), level(s, 440, from, to), 0.15 * level(in, 440, from, to));
    }
}
