package com.sollevik.edit.ui.mime.extract;

import static com.sollevik.edit.ToolScreens.channel;
import static com.sollevik.edit.ToolScreens.level;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.ToolScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Accompaniment (type 0) and vocals (type 1) of a stereo song: a "voice" at 440 Hz in the
 * centre (the same on both channels) and a bass at 100 Hz on the left only.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioExtract2ActivityTest {
    private File song;

    @Before
    public void aStereoSong() throws Exception {
        DeviceAudio.installMediaStore();
        song = ToolScreens.make("song 3s.wav", 3, "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=44100:duration=3",
                "-f", "lavfi", "-i", "sine=frequency=100:sample_rate=44100:duration=3",
                "-filter_complex", "[0][1]amerge=inputs=2,pan=stereo|c0=c0+c1|c1=c0");
    }

    private AudioExtract2Activity open(int type) {
        return ToolScreens.open(AudioExtract2Activity.class, song, 3, new Intent().putExtra("type", type));
    }

    @Test
    public void theAccompanimentLosesTheCentredVoice() throws Exception {
        AudioExtract2Activity screen = open(0);
        assertEquals("伴奏提取", screen.getTopicTitle().getText().toString());
        double[] left = channel(ToolScreens.save(screen, "type_accompaniment"), 0);
        int from = 44100, to = 2 * 44100;
        assertTrue(level(left, 440, from, to) < 0.002);
        assertEquals(0.125, level(left, 100, from, to), 0.01);
    }

    @Test
    public void theVoiceKeepsTheCentreInTheVoiceBand() throws Exception {
        AudioExtract2Activity screen = open(1);
        assertEquals("人声分离", screen.getTopicTitle().getText().toString());
        double[] left = channel(ToolScreens.save(screen, "type_human_voice"), 0);
        int from = 44100, to = 2 * 44100;
        double voice = level(left, 440, from, to);
        assertEquals(0.125, voice, 0.02);
        // in the centre the bass is half as loud as the voice; the voice band leaves less than a fifth
        assertTrue(level(left, 100, from, to) < 0.2 * voice);
    }
}
