/*
 * Checks the speed-and-pitch tool end to end. Each test opens VariableSpeedActivity on the 3 s WAV
 * tone with the duration text 00:03 and moves the BubbleSeekBars by tapping their ends. It then
 * saves through the export sheet and finds the result by file name among the saved records. The
 * setup also puts a 5 s tone on the device, and the rule deletes whatever records a test adds.
 * Durations come from the probe; pitch comes from counting rising zero crossings in the decoded
 * samples.
 */
package com.sollevik.edit.ui.mime.banzou;

import static com.sollevik.edit.DeviceAudio.addTone;
import static com.sollevik.edit.DeviceAudio.samples;
import static com.sollevik.edit.Probe.seconds;
import static com.sollevik.edit.ui.mime.banzou.Tools.click;
import static com.sollevik.edit.ui.mime.banzou.Tools.export;
import static com.sollevik.edit.ui.mime.banzou.Tools.open;
import static com.sollevik.edit.ui.mime.banzou.Tools.pitch;
import static com.sollevik.edit.ui.mime.banzou.Tools.tapAt;
import static com.sollevik.edit.ui.mime.banzou.Tools.waitForSaved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.appserver.standin.StandInServer;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.RecordEntity;
import com.xw.repo.BubbleSeekBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * "变速变调" on a picked file: the speed bar (0.5–2x) and the tone bar (−12..12 semitones)
 * change the saved result, which is listed among the saved results.
 */
@RunWith(RobolectricTestRunner.class)
public class VariableSpeedTest {
    @Rule
    public final TestRule results = Tools.resultsStayInTheTest();
    private File three;

    @Before
    public void deviceHoldsTwoTones() throws Exception {
        DeviceAudio.installMediaStore();
        three = addTone("tone 3s.wav", 3);
        addTone("tone 5s.mp3", 5);
    }

    @Test
    public void slowsToHalfSpeedAndRaisesThePitch() throws Exception {
        VariableSpeedActivity activity = open(VariableSpeedActivity.class, three, "00:03");
        assertEquals("00:03", ((TextView) activity.findViewById(R.id.tv_duration_total)).getText().toString());
        BubbleSeekBar speed = activity.findViewById(R.id.seek_speed), tone = activity.findViewById(R.id.seek_bar_tone);
        assertEquals(1f, speed.getProgressFloat(), 0);
        assertEquals(0f, tone.getProgressFloat(), 0);
        // Tapping at fraction 0 or 1 puts each thumb at an end of its bar: speed 0.5x and tone +12
        // semitones, as the next asserts confirm.
        tapAt(speed, 0);
        tapAt(tone, 1);
        assertEquals(0.5f, speed.getProgressFloat(), 0);
        assertEquals(12f, tone.getProgressFloat(), 0);

        click(activity, R.id.tv_save);
        export("慢一半高八度", R.id.tv_wav);
        RecordEntity result = waitForSaved("慢一半高八度.wav");
        assertEquals("type_speed", result.getType());
        assertEquals("保存成功", StandInServer.lastToast());
        File out = new File(result.getPath());
        // Half speed stretches the 3 s tone to about 6 s, within 0.3 s.
        assertEquals(6.0, seconds(out), 0.3);
        // +12 semitones is one octave, 440 Hz × 2 = 880 Hz. The window from 3 to 5.5 s lies wholly
        // in the stretched part, so about 2200 rising crossings in 2.5 s are expected, within 15
        // Hz.
        assertEquals(880, pitch(samples(out), 3, 5.5), 15);
    }

    @Test
    public void speedAloneKeepsThePitch() throws Exception {
        VariableSpeedActivity activity = open(VariableSpeedActivity.class, three, "00:03");
        tapAt(activity.findViewById(R.id.seek_speed), 0);
        click(activity, R.id.tv_save);
        export("只变速", R.id.tv_mp3);
        File out = new File(waitForSaved("只变速.mp3").getPath());
        assertEquals(6.0, seconds(out), 0.3);
        // With only the speed changed the pitch stays at the tone's 440 Hz, within 8 Hz, here
        // checked through an mp3 export.
        assertEquals(440, pitch(samples(out), 3, 5.5), 8);
    }

    @Test
    public void savingNeedsAChangedSpeedOrTone() {
        VariableSpeedActivity activity = open(VariableSpeedActivity.class, three, "00:03");
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity, R.id.tv_save);
        // Untouched bars only give this toast.
        assertEquals("请先调整速度或音调", StandInServer.lastToast());

        // changed, then both put back with their reset buttons
        tapAt(activity.findViewById(R.id.seek_speed), 1);
        tapAt(activity.findViewById(R.id.seek_bar_tone), 0);
        // Both reset buttons must return the bars to their starting values, so saving is refused
        // again as though nothing had changed.
        click(activity, R.id.iv_reset_speed);
        click(activity, R.id.iv_reset_tone);
        assertEquals(1f, ((BubbleSeekBar) activity.findViewById(R.id.seek_speed)).getProgressFloat(), 0);
        StandInServer.lastToast();
        click(activity, R.id.tv_save);
        assertEquals("请先调整速度或音调", StandInServer.lastToast());
        // The latest dialog is still the one from before the clicks, so no export sheet was
        // opened.
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }
}
