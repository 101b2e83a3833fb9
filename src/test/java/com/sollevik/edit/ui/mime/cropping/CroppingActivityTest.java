/*
 * Runs the crop screen under Robolectric against a 5 s tone that is added to the test media store
 * before each test. Each test opens the screen through ToolScreens.open with the tone and its
 * length, then moves the start and end with the step buttons. One test saves and checks the
 * written file's length and loudness, and follows the result button to the next screen. The other
 * two check the toast and screen state when the selection is shorter than a second or the file is
 * missing.
 */
package com.sollevik.edit.ui.mime.cropping;

import static com.appserver.standin.StandInServer.lastToast;
import static com.sollevik.edit.ToolScreens.channel;
import static com.sollevik.edit.ToolScreens.level;
import static com.sollevik.edit.ToolScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.R;
import com.sollevik.edit.ToolScreens;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Crop: the 5 s tone (its loudness rises from 0 to full over the 5 s) cut to 1–3 s.
 */
@RunWith(RobolectricTestRunner.class)
public class CroppingActivityTest {
    private File five;

    @Before
    public void deviceHoldsATone() throws Exception {
        // The media store goes in first, because addTone registers the new tone in it.
        DeviceAudio.installMediaStore();
        five = DeviceAudio.addTone("tone 5s.wav", 5);
    }

    /**
     * Clicks the view with this id the given number of times; with times at 0 or below, nothing is
     * clicked.
     */
    private static void tap(CroppingActivity screen, int id, int times) {
        for (int i = 0; i < times; i++) screen.findViewById(id).performClick();
    }

    @Test
    public void keepsOneToThreeSecondsAndShowsTheResult() throws Exception {
        CroppingActivity screen = ToolScreens.open(CroppingActivity.class, five, 5, null);
        assertEquals("音频裁剪", screen.getTopicTitle().getText().toString());
        assertEquals("00:00:05.000", text(screen, R.id.tv_end));
        // Two start taps move the start from 0 to 1 s, so each step is half a second. Four end
        // taps bring the end from 5 s down to 3 s.
        tap(screen, R.id.tv_start_add, 2);
        tap(screen, R.id.tv_end_reduce, 4);
        assertEquals("00:00:01.000", text(screen, R.id.tv_start));
        assertEquals("00:00:03.000", text(screen, R.id.tv_end));
        // The selection is 3 − 1 = 2 s, shown as minutes and seconds.
        assertEquals("选取时长 00:02", text(screen, R.id.tv_crop_duration));

        // save is passed the record type, type_cropping, under which the result is looked up.
        File out = ToolScreens.save(screen, "type_cropping");
        assertTrue(out.getName().startsWith("音频裁剪_") && out.getName().endsWith(".wav"));
        double[] s = channel(out, 0);
        // 2 s at 44100 Hz is 88200 samples, and the tolerance of 441 samples allows 10 ms either
        // way.
        assertEquals(2 * 44100, s.length, 441);
        // the tone's loudness at 1 s is a fifth of full, at 3 s three fifths
        double first = level(s, 440, 0, 4410), last = level(s, 440, s.length - 4410, s.length);
        // 0.125 is taken as the level at full loudness. The first 4410 output samples (0.1 s) come
        // from 1.0–1.1 s of the source, so their mean loudness is 1.05 / 5 = 0.21 of full. The
        // last window comes from 2.9–3.0 s, giving 2.95 / 5 = 0.59.
        assertEquals(0.125 * 0.21, first, 0.006);
        assertEquals(0.125 * 0.59, last, 0.006);

        // The loading dialog shown after saving has a button that leads to the result screen.
        // Idling the main looper lets that click run before the started intent is read.
        ToolScreens.loading().findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(screen).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(out.getAbsolutePath(), shown.getStringExtra("path"));
        // After handing the path to the result screen, the crop screen finishes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPartShorterThanASecondIsNotCut() throws Exception {
        CroppingActivity screen = ToolScreens.open(CroppingActivity.class, five, 5, null);
        // Four taps put the start at 2 s and five put the end at 2.5 s, which leaves a 0.5 s
        // selection that the label shows as 00:00.
        tap(screen, R.id.tv_start_add, 4);
        tap(screen, R.id.tv_end_reduce, 5);
        assertEquals("选取时长 00:00", text(screen, R.id.tv_crop_duration));
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals("选取的时长不能少于1秒", lastToast());
        // No loading dialog means the refused save started no work.
        assertNull(ToolScreens.loading());
        // the start never passes the end
        tap(screen, R.id.tv_start_add, 3);
        // Three more half-second steps would put the start at 3.5 s, past the 2.5 s end; instead
        // the start stops at the end's value.
        assertEquals(text(screen, R.id.tv_end), text(screen, R.id.tv_start));
    }

    @Test
    public void aFileThatIsGoneClosesTheScreen() throws Exception {
        // A path in the tone's folder that was never written. The screen checks the file on
        // opening, shows a toast and finishes.
        CroppingActivity screen = ToolScreens.open(CroppingActivity.class, new File(five.getParent(), "gone.wav"), 5, null);
        assertEquals("音频文件不存在", lastToast());
        assertTrue(screen.isFinishing());
    }
}
