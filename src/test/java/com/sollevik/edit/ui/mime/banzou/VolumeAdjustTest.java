/*
 * Checks the volume tool on the 3 s WAV tone. The plus and minus buttons step the gain one dB at a
 * time within −20..+20 dB and show it as text. A saved result keeps the input's sample count and
 * is quieter by the dB shown. A gain back at 0 dB is refused with a toast and opens no export
 * sheet, and the rule removes each test's saved records.
 */
package com.sollevik.edit.ui.mime.banzou;

import static com.sollevik.edit.DeviceAudio.addTone;
import static com.sollevik.edit.DeviceAudio.samples;
import static com.sollevik.edit.ui.mime.banzou.Tools.click;
import static com.sollevik.edit.ui.mime.banzou.Tools.export;
import static com.sollevik.edit.ui.mime.banzou.Tools.open;
import static com.sollevik.edit.Probe.rms;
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
 * "音量调节" on a picked file: the result is louder or quieter by the dB set (−20..+20) and is
 * listed among the saved results.
 */
@RunWith(RobolectricTestRunner.class)
public class VolumeAdjustTest {
    @Rule
    public final TestRule results = Tools.resultsStayInTheTest();
    private File three;

    @Before
    public void deviceHoldsTwoTones() throws Exception {
        DeviceAudio.installMediaStore();
        three = addTone("tone 3s.wav", 3);
        addTone("tone 5s.mp3", 5);
    }

    /**
     * The gain text as shown, such as -10dB, 0dB or +20dB.
     */
    private static String shown(VolumeAdjustActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_size)).getText().toString();
    }

    @Test
    public void tenDecibelsQuieter() throws Exception {
        VolumeAdjustActivity activity = open(VolumeAdjustActivity.class, three, "00:03");
        // Ten presses of the minus button from 0 dB give −10 dB, one dB per press.
        for (int i = 0; i < 10; i++) click(activity, R.id.iv_start_reduce);
        assertEquals("-10dB", shown(activity));

        click(activity, R.id.btn_save);
        export("小声十分贝", R.id.tv_wav);
        RecordEntity result = waitForSaved("小声十分贝.wav");
        assertEquals("type_volume", result.getType());
        assertEquals("保存成功", StandInServer.lastToast());
        short[] in = samples(three), out = samples(new File(result.getPath()));
        // Equal sample counts show the change is to loudness only, not to length.
        assertEquals(in.length, out.length);
        // RMS is compared over 1–3 s. −10 dB means an RMS ratio of 10^(−0.5) ≈ 0.316, so 20·log10
        // of the ratio must be −10 within 0.1.
        assertEquals(-10.0, 20 * Math.log10(rms(out, 1, 3) / rms(in, 1, 3)), 0.1);
    }

    @Test
    public void anUnchangedVolumeIsNotSaved() {
        VolumeAdjustActivity activity = open(VolumeAdjustActivity.class, three, "00:03");
        click(activity, R.id.iv_start_add);
        click(activity, R.id.iv_start_reduce);
        // One step up and one down land back on 0dB, so the gain counts as unchanged even though
        // buttons were pressed.
        assertEquals("0dB", shown(activity));
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity, R.id.tv_save);
        assertEquals("请先调整音量", StandInServer.lastToast());
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void theStepsStopAtTwentyDecibels() {
        VolumeAdjustActivity activity = open(VolumeAdjustActivity.class, three, "00:03");
        BubbleSeekBar volume = activity.findViewById(R.id.seek_volume);
        // 22 presses from 0 would reach +22, but both the text and the seek bar's progress stop at
        // +20.
        for (int i = 0; i < 22; i++) click(activity, R.id.iv_start_add);
        assertEquals("+20dB", shown(activity));
        assertEquals(20, volume.getProgress());
        // 42 presses down from +20 would reach −22; the floor holds at −20.
        for (int i = 0; i < 42; i++) click(activity, R.id.iv_start_reduce);
        assertEquals("-20dB", shown(activity));
        assertEquals(-20, volume.getProgress());
    }
}
