/*
 * Exercises AudioListActivity as a tool's file picker. A test opens it with a "type" extra, waits
 * for its fragments and lists to fill, taps a row, confirms, and reads the "audio" extra of the
 * result Intent. The other picker tests in this package reuse the public static helpers
 * openPicker, page, list, tapRow and confirmDialog in that same order. Before each test,
 * DeviceAudio adds three tones to the device.
 */
package com.sollevik.edit.ui.mime.audioList;

import static com.sollevik.edit.DeviceAudio.addTone;
import static com.sollevik.edit.DeviceAudio.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appserver.standin.StandInServer;
import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The audio tools' picker as the fourth tab opens it (extra "type" = the tool): the device's
 * audio long enough for the tools, a pick, and its hand-back to the tool.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPickerTest {
    /**
     * The 3 s and 5 s tones, kept so a test can find the picked row and check what is handed back.
     */
    private File three, five;

    @Before
    public void deviceHoldsThreeTones() throws Exception {
        DeviceAudio.installMediaStore();
        three = addTone("tone 3s.wav", 3);
        five = addTone("tone 5s.mp3", 5);
        // The 1 s tone is added only to check that the list leaves it out.
        addTone("tone 1s.wav", 1);
    }

    public static AudioListActivity openPicker(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioListActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(AudioListActivity.class, intent).setup().get();
    }

    public static <T extends Fragment> T page(AudioListActivity activity, Class<T> cls, int index) throws Exception {
        // page hands waitUntil a check that more than index fragments of the class are attached.
        // It then returns the one at that index among them, in the fragment manager's order, so
        // index 0 is the first.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).count() > index);
        return cls.cast(activity.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).skip(index).findFirst().get());
    }

    public static RecyclerView list(Fragment page) {
        return page.requireView().findViewById(R.id.recycler);
    }

    public static void tapRow(RecyclerView list, int position) {
        // Measuring and laying out the list at 1080×1920 makes the RecyclerView bind view holders.
        // Without a layout, findViewHolderForAdapterPosition returns null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling the main looper runs what the click posted before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void confirmDialog() {
        // Takes the last dialog shown and clicks its positive button; a dialog of another class
        // fails the cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheLongEnoughAudioAndHandsThePickToTheTool() throws Exception {
        AudioListActivity activity = openPicker("type_cropping");
        assertEquals("选择音频", activity.getTopicTitle().getText().toString());
        AudioListFragment audio = page(activity, AudioListFragment.class, 0);
        RecyclerView list = list(audio);
        // Two rows are expected, the 3 s and 5 s tones; the assertion message below gives 2 s as
        // the picker's minimum.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        // The loop does not assume a row order; it finds the 3 s tone's position by its title.
        int row = -1;
        for (int i = 0; i < 2; i++) {
            String title = ((com.sollevik.edit.ui.adapter.AudioListAdapder) list.getAdapter()).getItem(i).getTitle();
            assertFalse("a 1 s file is shorter than the picker's 2 s", title.contains("1s"));
            if (title.equals(three.getName())) row = i;
        }
        tapRow(list, row);
        // The tapped row's file name must appear in the selection label.
        assertEquals(three.getName(), ((android.widget.TextView) activity.findViewById(R.id.tv_se_name)).getText().toString());

        activity.findViewById(R.id.tv_confirm).performClick();
        // Confirm opens a dialog, and its positive button ends the pick: the activity then
        // finishes with RESULT_OK.
        confirmDialog();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AudioItemBaseEntity picked = (AudioItemBaseEntity) shadowOf(activity).getResultIntent().getSerializableExtra("audio");
        assertEquals(three.getAbsolutePath(), picked.getUrl());
        // The duration is handed back as "mm:ss", so 3 s becomes "00:03", and the type is the
        // file's extension.
        assertEquals("00:03", picked.getDuration());
        assertEquals("wav", picked.getType());
    }

    @Test
    public void aVideoFromTheVideoTabIsHandedOnAsItsSound() throws Exception {
        File video = DeviceAudio.addVideo("clip 2s.mp4", 2);
        AudioListActivity activity = openPicker("type_volume");
        // The video fragment is fetched first; only then is the tab at index 1 selected.
        VideoListFragment videos = page(activity, VideoListFragment.class, 0);
        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView list = list(videos);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        tapRow(list, 0);
        assertEquals(video.getName(), ((android.widget.TextView) activity.findViewById(R.id.tv_se_name)).getText().toString());

        activity.findViewById(R.id.tv_confirm).performClick();
        // Unlike the audio case, this test waits through waitUntil until the dialog is showing
        // before it clicks the button.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        confirmDialog();
        AudioItemBaseEntity picked = (AudioItemBaseEntity) shadowOf(activity).getResultIntent().getSerializableExtra("audio");
        File sound = new File(picked.getUrl());
        // What is handed back is a new wav file made from the video, not the video itself; its
        // name begins with the fixed prefix.
        assertTrue(sound.getName().startsWith("提取音频_") && sound.getName().endsWith(".wav"));
        assertEquals("wav", picked.getType());
        // A 2 s clip at 44100 Hz gives 88200 samples; the test allows 4410 more or fewer, a tenth
        // of a second.
        assertEquals(2 * 44100, DeviceAudio.samples(sound).length, 44100 / 10);
    }

    @Test
    public void confirmWithoutAPickAsksForAFile() throws Exception {
        AudioListActivity activity = openPicker("type_fadein");
        page(activity, AudioListFragment.class, 0);
        activity.findViewById(R.id.tv_confirm).performClick();
        // Confirming before any row is tapped only shows the toast and leaves the picker open.
        assertEquals("请先选择文件", StandInServer.lastToast());
        assertFalse(activity.isFinishing());
    }
}
