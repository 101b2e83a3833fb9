/*
 * Checks that the stereo tool gives a mono tone two matching channels and keeps a two-channel
 * file's left and right tones on their own sides. Each test sets up the device media store, opens
 * StereoActivity on its input, saves under type_stereo and measures the saved file one channel at
 * a time with level().
 */
package com.sollevik.edit.ui.mime.banzou;

import static com.sollevik.edit.ToolScreens.channel;
import static com.sollevik.edit.ToolScreens.level;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.Probe;
import com.sollevik.edit.ToolScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Stereo: the mono 3 s tone written with two channels.
 */
@RunWith(RobolectricTestRunner.class)
public class StereoActivityTest {

    @Test
    public void theMonoToneGetsTwoEqualChannels() throws Exception {
        DeviceAudio.installMediaStore();
        File three = DeviceAudio.addTone("tone 3s.wav", 3);
        // The input is confirmed mono first, so any second channel in the result comes from the
        // tool.
        assertEquals("1", Probe.value(three, "channels"));
        StereoActivity screen = ToolScreens.open(StereoActivity.class, three, 3, null);
        assertEquals("立体声", screen.getTopicTitle().getText().toString());

        File out = ToolScreens.save(screen, "type_stereo");
        assertEquals("2", Probe.value(out, "channels"));
        double[] left = channel(out, 0), right = channel(out, 1);
        // 3 * 44100 = 132300 samples for 3 s at 44.1 kHz; the 441-sample slack is 10 ms.
        assertEquals(3 * 44100, left.length, 441);
        double l = level(left, 440, 2 * 44100, 3 * 44100);
        // The left 440 Hz level over the third second (samples 88200 to 132300) must be 0.125 * 5
        // / 6 ≈ 0.104 within 0.01, and the right channel must match it within 0.001.
        assertEquals(0.125 * 5 / 6, l, 0.01);
        assertEquals(l, level(right, 440, 2 * 44100, 3 * 44100), 0.001);
    }

    @Test
    public void aStereoAudioKeepsItsSides() throws Exception {
        DeviceAudio.installMediaStore();
        // Two ffmpeg lavfi sine sources, 440 Hz and 660 Hz, are joined by amerge into one file:
        // 440 Hz in the first channel, 660 Hz in the second.
        File both = ToolScreens.make("sides 2s.wav", 2, "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=44100:duration=2",
                "-f", "lavfi", "-i", "sine=frequency=660:sample_rate=44100:duration=2", "-filter_complex", "[0][1]amerge=inputs=2");
        File out = ToolScreens.save(ToolScreens.open(StereoActivity.class, both, 2, null), "type_stereo");
        double[] left = channel(out, 0), right = channel(out, 1);
        // Over the first second each side must keep its own tone near 0.125 and hold under 0.002
        // of the other, so sides may be neither mixed nor swapped.
        assertEquals(0.125, level(left, 440, 0, 44100), 0.01);
        assertTrue(level(left, 660, 0, 44100) < 0.002);
        assertEquals(0.125, level(right, 660, 0, 44100), 0.01);
        assertTrue(level(right, 440, 0, 44100) < 0.002);
    }
}
