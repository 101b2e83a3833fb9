/*
 * Checks the mix tool. Saving is refused before a second audio is added, and the add button opens
 * AudioListActivity with type_blend. The picked file's name is shown, and the saved mix lasts as
 * long as the 5 s base tone, with the 3 s 660 Hz tone sounding only during its own length. The
 * picker's answer is simulated by returning an AudioItemBaseEntity as the activity result.
 */
package com.sollevik.edit.ui.mime.blend;

import static com.appserver.standin.StandInServer.lastToast;
import static com.sollevik.edit.ToolScreens.channel;
import static com.sollevik.edit.ToolScreens.level;
import static com.sollevik.edit.ToolScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.R;
import com.sollevik.edit.ToolScreens;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Mix: the 5 s tone (440 Hz) with a 3 s tone (660 Hz) picked in the audio picker.
 */
@RunWith(RobolectricTestRunner.class)
public class BlendActivityTest {

    @Test
    public void mixesThePickedAudioIntoTheLongerOne() throws Exception {
        DeviceAudio.installMediaStore();
        File five = DeviceAudio.addTone("tone 5s.wav", 5);
        File other = ToolScreens.make("tone 660 3s.wav", 3, "-f", "lavfi", "-i", "sine=frequency=660:sample_rate=44100:duration=3");
        BlendActivity screen = ToolScreens.open(BlendActivity.class, five, 5, null);
        assertEquals("音频混合", screen.getTopicTitle().getText().toString());

        screen.findViewById(R.id.tv_save).performClick();
        assertEquals("请先添加要混合的音频", lastToast());
        assertNull(ToolScreens.loading());

        screen.findViewById(R.id.tv_add).performClick();
        // The picker is the next activity started for a result. Its intent is reused below so that
        // the simulated result answers that same request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AudioListActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("type_blend", picker.getStringExtra("type"));
        AudioItemBaseEntity picked = new AudioItemBaseEntity();
        picked.setUrl(other.getAbsolutePath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("audio", picked));
        // Idling the main looper lets the screen handle the delivered result before its label is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(other.getName(), text(screen, R.id.tv_audio2));

        File out = ToolScreens.save(screen, "type_blend");
        double[] s = channel(out, 0);
        // 5 × 44100 = 220500 samples, ±441 (10 ms): the mix takes the longer input's length.
        assertEquals(5 * 44100, s.length, 441);
        // Windows are sample ranges. 44100..88200 is the second second, inside the 3 s tone;
        // 176400..220500 is the fifth, after that tone has ended.
        assertTrue("the second audio sounds while it lasts", level(s, 660, 44100, 2 * 44100) > 0.02);
        assertTrue("and not after", level(s, 660, 4 * 44100, 5 * 44100) < 0.002);
        assertTrue("the first one to its end", level(s, 440, 4 * 44100, 5 * 44100) > 0.02);
    }
}
