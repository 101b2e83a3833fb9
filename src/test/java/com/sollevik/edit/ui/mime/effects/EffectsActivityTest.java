/*
 * Runs the effects screen under Robolectric with a 3 s and a 5 s tone in the test media store.
 * Tests open the screen with a path and duration, as the fourth tab does, and pick effects by
 * their shown names from the sheets behind the tab buttons. They then save and wait for a new
 * type_effects record. The output is probed for sample rate, channels, length and loudness, and
 * the source file's bytes are compared with a copy read before the run.
 */
package com.sollevik.edit.ui.mime.effects;

import static com.sollevik.edit.DeviceAudio.addTone;
import static com.sollevik.edit.DeviceAudio.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appserver.standin.StandInServer;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.Probe;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.adapter.Classes2Adapter;
import com.sollevik.edit.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The fourth tab's "音频特效" hands the picked file to EffectsActivity; effects chosen on the
 * sheet are applied in a chain of ffmpeg steps into a new file listed among the saved results.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectsActivityTest {
    /**
     * The 3 s tone every test edits.
     */
    private File three;

    @Before
    public void deviceHoldsTwoTones() throws Exception {
        DeviceAudio.installMediaStore();
        three = addTone("effects 3s.wav", 3);
        // The 5 s tone is only added to the store, so it holds more than the file being edited.
        addTone("effects 5s.wav", 5);
    }

    /** The screen as the fourth tab opens it for a picked file. */
    static EffectsActivity open(File file, String duration) {
        // Carries the extras the fourth tab sends: the absolute path and the duration as text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectsActivity.class)
                .putExtra("path", file.getAbsolutePath()).putExtra("duration", duration);
        return Robolectric.buildActivity(EffectsActivity.class, intent).setup().get();
    }

    /** Opens the sheet of a tab and taps the choice with this name. */
    static Dialog choose(EffectsActivity activity, int tab, String name) {
        activity.findViewById(tab).performClick();
        // The tab button shows a sheet; idling lets it appear before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView row = sheet.findViewById(R.id.ry_type);
        // The sheet is laid out 1080 wide, up to 1920 high, so that the RecyclerView binds its
        // rows and findViewHolderForAdapterPosition returns a holder.
        View root = sheet.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        Classes2Adapter adapter = (Classes2Adapter) row.getAdapter();
        // Rows are matched by item name, and a name that is not offered fails the test.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getName().equals(name)) {
                row.findViewHolderForAdapterPosition(i).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return sheet;
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    /**
     * Every record of the type; the tests treat the first one as the result just saved.
     */
    static List<RecordEntity> saved(String type) {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao().queryByType(type);
    }

    @Test
    public void echoAndAResampleMakeANewFileAndLeaveTheOriginal() throws Exception {
        // The source bytes are read before anything runs, for the comparison at the end.
        byte[] original = Files.readAllBytes(three.toPath());
        EffectsActivity activity = open(three, "00:03");
        assertEquals(three.getName(), ((TextView) activity.findViewById(R.id.tv_audio)).getText().toString());

        // Each sheet is closed with cancel after the tap, and the choice still counts: the save
        // that follows carries both the echo and the resample.
        choose(activity, R.id.tab3, "回声").findViewById(R.id.cancel).performClick();
        choose(activity, R.id.tab6, activity.getString(R.string.vba_title_62)).findViewById(R.id.cancel).performClick();
        // Counting records before saving lets the wait spot the new one without knowing the
        // output's name.
        int before = saved("type_effects").size();
        activity.findViewById(R.id.tv_save).performClick();
        waitUntil(() -> saved("type_effects").size() > before);

        File out = new File(saved("type_effects").get(0).getPath());
        assertTrue(out.isFile());
        // The resample choice titled vba_title_62 gives 22050 Hz.
        assertEquals("22050", Probe.value(out, "sample_rate"));
        // the echo rings on for the one second of its delay
        assertEquals(4.0, Probe.seconds(out), 0.05);
        // aecho 0.7:0.7:1000:0.5: the first second is the tone at 0.49, later the echo of one
        // second before (in phase for a 440 Hz tone) is added
        short[] in = DeviceAudio.samples(three), fx = DeviceAudio.samples(out);
        // 0.49 is the in-gain 0.7 times the out-gain 0.7; the windows end before 1 s, so no echo
        // is in them yet.
        assertEquals(0.49, Probe.rms(fx, 0.5, 0.95) / Probe.rms(in, 0.5, 0.95), 0.03);
        // At 2.5–2.95 s the direct tone at 0.49 is joined by the echo of 1.5–1.95 s at 0.7 × 0.5 =
        // 0.35. The RMS values can be added only because the two are in phase.
        double later = Probe.rms(fx, 2.5, 2.95), expected = 0.49 * Probe.rms(in, 2.5, 2.95) + 0.35 * Probe.rms(in, 1.5, 1.95);
        assertEquals(1.0, later / expected, 0.05);
        // the user's file is kept as it was
        assertArrayEquals(original, Files.readAllBytes(three.toPath()));
        // The result must also come back from queryAudioByType with the prefix type_.
        assertTrue(DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao()
                .queryAudioByType("type_").stream().anyMatch(r -> r.getPath().equals(out.getAbsolutePath())));
    }

    @Test
    public void aSettingChangedAfterAPreviewIsInTheSavedFile() throws Exception {
        EffectsActivity activity = open(three, "00:03");
        // Mono is chosen first; then tab1 shows a fragment tagged EffectsActivity, and the
        // resample picked after it must still reach the saved file.
        choose(activity, R.id.tab4, "单声道").findViewById(R.id.cancel).performClick();
        activity.findViewById(R.id.tab1).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("EffectsActivity") != null);
        choose(activity, R.id.tab6, activity.getString(R.string.vba_title_62)).findViewById(R.id.cancel).performClick();
        int before = saved("type_effects").size();
        activity.findViewById(R.id.tv_save).performClick();
        waitUntil(() -> saved("type_effects").size() > before);
        assertEquals("22050", Probe.value(new File(saved("type_effects").get(0).getPath()), "sample_rate"));
    }

    @Test
    public void savingWithNoEffectChosenOnlyAsksForOne() throws Exception {
        int before = saved("type_effects").size();
        EffectsActivity activity = open(three, "00:03");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请先选择要添加的效果", StandInServer.lastToast());
        // choosing "无" on a sheet is no effect either
        choose(activity, R.id.tab3, "无").findViewById(R.id.cancel).performClick();
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请先选择要添加的效果", StandInServer.lastToast());
        // Sleeping and then idling gives any background save time to land, so an unchanged count
        // shows that none ran and no progress dialog appeared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, saved("type_effects").size());
        assertFalse(ShadowDialog.getLatestDialog() instanceof com.frank.ffmpeg.dialog.FFmepgProgressDialog);
    }

    @Test
    public void theSaveNameIsCheckedAgainstTheSavedFilesAndNamesTheResult() throws Exception {
        EffectsActivity activity = open(three, "00:03");
        // A one-byte file already under the save path holds this name, so the name dialog must
        // refuse it.
        File taken = new File(FileUtils.getSavePath(activity), "已有特效.wav");
        Files.write(taken.toPath(), new byte[]{1});
        activity.findViewById(R.id.tv_save_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog name = ShadowDialog.getLatestDialog();
        EditText field = name.findViewById(R.id.et_filename);
        field.setText("已有特效");
        name.findViewById(R.id.tv_yes).performClick();
        // The refusal shows the vba_toast_43 message and leaves the dialog open for another name.
        assertEquals(activity.getString(R.string.vba_toast_43), StandInServer.lastToast());
        assertTrue(name.isShowing());
        field.setText("我的特效");
        name.findViewById(R.id.tv_yes).performClick();
        assertEquals("修改名称成功", StandInServer.lastToast());
        // The accepted name becomes the label, and later the prefix of the saved file.
        assertEquals("我的特效", ((TextView) activity.findViewById(R.id.tv_save_name)).getText().toString());

        choose(activity, R.id.tab4, "单声道").findViewById(R.id.cancel).performClick();
        int before = saved("type_effects").size();
        activity.findViewById(R.id.tv_save).performClick();
        waitUntil(() -> saved("type_effects").size() > before);
        File out = new File(saved("type_effects").get(0).getPath());
        assertTrue(out.getName().startsWith("我的特效") && out.getName().endsWith(".wav"));
        // Mono was the only effect chosen, and the saved file has one channel.
        assertEquals("1", Probe.value(out, "channels"));
    }
}
