/*
 * Tests the fade screen on a 5 s tone that is added to the device next to a 3 s one. The fade-in
 * and fade-out lengths, 1秒 each by default, are changed with add/reduce buttons and checked as
 * shown text. Exports are compared with the source through gain, a ratio of peaks. That gain must
 * ramp linearly over each fade and stay at 1 elsewhere. Saving with both lengths at zero is
 * refused, lengths stop at the clip's length, and the rename dialog rejects bad names until a
 * valid one is given.
 */
package com.sollevik.edit.ui.mime.banzou;

import static com.sollevik.edit.DeviceAudio.addTone;
import static com.sollevik.edit.DeviceAudio.samples;
import static com.sollevik.edit.ui.mime.banzou.Tools.click;
import static com.sollevik.edit.ui.mime.banzou.Tools.export;
import static com.sollevik.edit.ui.mime.banzou.Tools.open;
import static com.sollevik.edit.ui.mime.banzou.Tools.peak;
import static com.sollevik.edit.ui.mime.banzou.Tools.waitForSaved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.appserver.standin.StandInServer;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.utils.FileUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * "淡入淡出" on a picked file: its first and last seconds ramp in and out, the rest stays, and
 * the result is listed among the saved results.
 */
@RunWith(RobolectricTestRunner.class)
public class FadeInTest {
    @Rule
    public final TestRule results = Tools.resultsStayInTheTest();
    private File five;

    @Before
    public void deviceHoldsTwoTones() throws Exception {
        DeviceAudio.installMediaStore();
        addTone("tone 3s.wav", 3);
        five = addTone("tone 5s.mp3", 5);
    }

    /** Gain of the result against the source around second t. */
    private static double gain(short[] source, short[] result, double t) {
        // Peak over a 20 ms window centred on t, result against source. A linear 1 s fade-in
        // therefore gives 0.25 at t = 0.25 s; a window starting before 0 or past the end depends
        // on how peak clips it.
        return peak(result, t - 0.01, t + 0.01) / (double) peak(source, t - 0.01, t + 0.01);
    }

    /** A fade length as the screen shows it (the player above has a tv_size of its own). */
    private static String shown(FadeInActivity activity, int id) {
        // The lookup is scoped to ll_fade because the player above also has a tv_size, and a plain
        // findViewById could return that one.
        return ((TextView) activity.findViewById(R.id.ll_fade).findViewById(id)).getText().toString();
    }

    @Test
    public void fadesTheFirstAndLastSecond() throws Exception {
        FadeInActivity activity = open(FadeInActivity.class, five, "00:05");
        assertEquals(five.getName(), ((TextView) activity.findViewById(R.id.tv_name_02)).getText().toString());
        assertEquals("1秒", shown(activity, R.id.tv_size));
        assertEquals("1秒", shown(activity, R.id.tv_out));

        click(activity, R.id.btn_save);
        export("渐入渐出", R.id.tv_wav);
        RecordEntity result = waitForSaved("渐入渐出.wav");
        assertEquals("type_fadein", result.getType());
        assertEquals("淡入淡出成功", StandInServer.lastToast());

        short[] in = samples(five), out = samples(new File(result.getPath()));
        // Up to 10 samples of length difference are allowed between source and result.
        assertEquals(in.length, out.length, 10);
        assertEquals(0.25, gain(in, out, 0.25), 0.05);
        assertEquals(0.75, gain(in, out, 0.75), 0.05);
        // Between the fades, t runs 1.1, 1.5 … 3.5 s, and the gain must be 1 within 0.01.
        for (double t = 1.1; t < 3.9; t += 0.4) assertEquals(1.0, gain(in, out, t), 0.01);
        // The fade-out mirrors the fade-in: 0.75 at 4.25 s, with 0.75 s left, and 0.25 at 4.75 s.
        assertEquals(0.75, gain(in, out, 4.25), 0.05);
        assertEquals(0.25, gain(in, out, 4.75), 0.05);
    }

    @Test
    public void fadesOnlyOut() throws Exception {
        FadeInActivity activity = open(FadeInActivity.class, five, "00:05");
        // Two reduce clicks take the fade-in from 1秒 to 0秒; the fade-out keeps its default.
        click(activity, R.id.iv_start_reduce);
        click(activity, R.id.iv_start_reduce);
        assertEquals("0秒", shown(activity, R.id.tv_size));

        click(activity, R.id.tv_save);
        export("只淡出", R.id.tv_wav);
        RecordEntity result = waitForSaved("只淡出.wav");
        File wav = new File(result.getPath());
        assertTrue(wav.isFile());

        short[] in = samples(five), out = samples(wav);
        for (double t = 0.1; t < 3.9; t += 0.4) assertEquals(1.0, gain(in, out, t), 0.01);
        // With only a 1 s fade-out, the gain is 0.5 halfway through it, and the last 50 ms stay
        // under a tenth of the source.
        assertEquals(0.5, gain(in, out, 4.5), 0.05);
        assertTrue(peak(out, 4.95, 5) < peak(in, 4.95, 5) / 10);
    }

    @Test
    public void noFadeAtAllIsRefused() {
        FadeInActivity activity = open(FadeInActivity.class, five, "00:05");
        click(activity, R.id.iv_start_reduce);
        click(activity, R.id.iv_end_reduce);
        click(activity, R.id.iv_end_reduce);
        assertEquals("0秒", shown(activity, R.id.tv_out));
        // The refusal opens no dialog: the latest dialog after the click must be the same object
        // as before it.
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity, R.id.btn_save);
        assertEquals("请先设置淡入或淡出时长", StandInServer.lastToast());
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void fadeLengthsStopAtTheClipLength() {
        FadeInActivity activity = open(FadeInActivity.class, five, "00:05");
        // Seven add clicks from 1秒 would go past the clip, but the length stops at 5秒, the 00:05
        // the screen was opened with.
        for (int i = 0; i < 7; i++) click(activity, R.id.iv_end_add);
        assertEquals("5秒", shown(activity, R.id.tv_out));
    }

    @Test
    public void theOutputNameDialogChecksTheName() throws Exception {
        FadeInActivity activity = open(FadeInActivity.class, five, "00:05");
        TextView saveName = activity.findViewById(R.id.tv_save_name);
        String before = saveName.getText().toString();
        click(activity, R.id.tv_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText name = dialog.findViewById(R.id.et_filename);

        // Each pair is a rejected name and its toast: empty, containing a dot, the unchanged
        // current name, and a name whose .wav already exists in the save folder.
        String[][] refused = {{"", "请输入文件名"}, {"a.b", "文件名不能包含“.”"}, {before, "文件名未修改"}, {"已有", "该文件名已存在"}};
        // createNewFile returns false if the file already exists, so this assertion also guards
        // against a leftover from an earlier run.
        assertTrue(new File(FileUtils.getSavePath(activity), "已有.wav").createNewFile());
        for (String[] r : refused) {
            name.setText(r[0]);
            dialog.findViewById(R.id.tv_yes).performClick();
            assertEquals(r[1], StandInServer.lastToast());
            assertTrue(dialog.isShowing());
            // A rejected name leaves the dialog open and the shown save name unchanged, so the
            // loop can try the next one.
            assertEquals(before, saveName.getText().toString());
        }
        name.setText("新名字");
        dialog.findViewById(R.id.tv_yes).performClick();
        // The rename is applied through posted work, so the looper is idled before the dialog and
        // label are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("新名字", saveName.getText().toString());
        assertEquals("修改名称成功", StandInServer.lastToast());
    }
}
