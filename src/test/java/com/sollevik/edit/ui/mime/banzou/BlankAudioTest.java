/*
 * Builds the blank-audio screen with storage permissions granted and finds its minute, second and
 * millisecond wheels. Wheels are turned by simulated drags, and the save button opens the export
 * sheet; export names the file and picks the WAV format. A valid length produces a saved result of
 * type type_blank and finishes the screen. A zero length or a blank name is refused and the screen
 * stays open. The rule keeps results written by one test out of the others.
 */
package com.sollevik.edit.ui.mime.banzou;

import static com.sollevik.edit.DeviceAudio.samples;
import static com.sollevik.edit.Probe.seconds;
import static com.sollevik.edit.ui.mime.banzou.Tools.click;
import static com.sollevik.edit.ui.mime.banzou.Tools.drag;
import static com.sollevik.edit.ui.mime.banzou.Tools.export;
import static com.sollevik.edit.ui.mime.banzou.Tools.exportSheet;
import static com.sollevik.edit.ui.mime.banzou.Tools.saved;
import static com.sollevik.edit.ui.mime.banzou.Tools.waitForSaved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.EditText;

import com.appserver.standin.StandInServer;
import com.sollevik.edit.Probe;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.widget.view.PickerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.core.AudioExportDialog;

/**
 * The audio tab's "空白音频" makes a silent WAV of the length set on the minute, second and
 * millisecond wheels, and lists it among the saved results.
 */
@RunWith(RobolectricTestRunner.class)
public class BlankAudioTest {
    @Rule
    public final TestRule results = Tools.resultsStayInTheTest();
    private BlankActivity activity;
    /**
     * The three wheels are looked up after setup and idling, because turn needs their laid-out
     * heights.
     */
    private PickerView minutes, seconds, millis;

    @Before
    public void openTheBlankAudioScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(BlankActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        minutes = activity.findViewById(R.id.minute_pv);
        seconds = activity.findViewById(R.id.second_pv);
        millis = activity.findViewById(R.id.second_mill);
    }

    /** Turns a wheel by this many rows (positive: to later values). */
    private static void turn(PickerView wheel, int rows) {
        // A wheel with zero height would be dragged by 0 px and not move, so the test fails early
        // instead.
        assertTrue(wheel.getHeight() > 0);
        // One row is taken as a fifth of the wheel's height, and dragging upward (negative) moves
        // to later values. On a 500 px wheel, turning 2 rows drags −200 px.
        drag(wheel, -rows * wheel.getHeight() / 5f);
    }

    @Test
    public void twoAndAHalfSecondsOfSilenceAsWav() throws Exception {
        assertEquals("01", minutes.getSe());
        // Minutes start at 01 and go back one row to 00. Seconds go forward 2 rows and millis 500
        // rows, and the wheels then read 00:02.500.
        turn(minutes, -1);
        turn(seconds, 2);
        turn(millis, 500);
        assertEquals("00", minutes.getSe());
        assertEquals("02", seconds.getSe());
        assertEquals("500", millis.getSe());

        click(activity, R.id.btn_save);
        AudioExportDialog sheet = exportSheet();
        // The sheet's name field is prefilled with a default starting with 空白音频, which export then
        // replaces.
        assertTrue(((EditText) sheet.findViewById(R.id.et_content)).getText().toString().startsWith("空白音频"));
        export("空白 两秒半", R.id.tv_wav);

        RecordEntity result = waitForSaved("空白 两秒半.wav");
        assertEquals("type_blank", result.getType());
        assertEquals("生成空白音频成功", StandInServer.lastToast());
        assertTrue(activity.isFinishing());
        File wav = new File(result.getPath());
        // The result must be 16-bit little-endian PCM, 2.5 s long within 1 ms, and every sample
        // must be exactly zero.
        assertEquals("pcm_s16le", Probe.value(wav, "codec_name"));
        assertEquals(2.5, seconds(wav), 0.001);
        for (short s : samples(wav)) assertEquals(0, s);
    }

    @Test
    public void aZeroLengthIsRefused() throws Exception {
        // Only the minutes are turned from 01 to 00 before saving, and the screen refuses the
        // length as zero.
        turn(minutes, -1);
        click(activity, R.id.tv_save);
        export("空白 零秒", R.id.tv_wav);
        assertEquals("时长不能为0", StandInServer.lastToast());
        assertFalse(activity.isFinishing());
        // No result is stored under the chosen name when the length is refused.
        assertNull(saved("空白 零秒.wav"));
    }

    @Test
    public void anEmptyNameIsRefusedAndTheSheetStays() throws Exception {
        click(activity, R.id.btn_save);
        AudioExportDialog sheet = exportSheet();
        ((EditText) sheet.findViewById(R.id.et_content)).setText("   ");
        sheet.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入文件名", StandInServer.lastToast());
        assertTrue(sheet.isShowing());
        assertFalse(activity.isFinishing());
    }
}
