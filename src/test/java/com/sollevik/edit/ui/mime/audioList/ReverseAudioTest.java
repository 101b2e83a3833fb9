/*
 * Runs the reverse tool end to end through the picker and checks its output sample by sample. It
 * then checks that another picker's saved-results tab lists the output. SavedResultsTest reuses
 * the public helpers. reverse leaves the picker with its wave dialog finished, and newestReversed
 * reads the output's path back from the database. savedResults finds the tab's fragment and
 * returns its list.
 */
package com.sollevik.edit.ui.mime.audioList;

import static com.sollevik.edit.DeviceAudio.addTone;
import static com.sollevik.edit.DeviceAudio.samples;
import static com.sollevik.edit.DeviceAudio.waitUntil;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.confirmDialog;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.list;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.openPicker;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.page;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.ui.adapter.AudioListAdapder;
import com.sollevik.edit.ui.adapter.AudioListTwoAdapder;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The fourth tab's "音频倒放" opens the picker with type "type_inverted"; the picked file is
 * reversed by ffmpeg into a new file that the saved-results tab lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ReverseAudioTest {
    /**
     * The 3 s tone that the test reverses.
     */
    private File three;

    @Before
    public void deviceHoldsTwoTones() throws Exception {
        DeviceAudio.installMediaStore();
        three = addTone("rising 3s.wav", 3);
        addTone("rising 5s.mp3", 5);
    }

    /**
     * Returns the position of the first row whose title equals the text. It fails when no row
     * matches, whereas savedRow returns -1.
     */
    public static int rowOf(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((AudioListAdapder) list.getAdapter()).getItem(i).getTitle().equals(title)) return i;
        }
        throw new AssertionError(title + " is not listed");
    }

    /** Reverses the file through the picker; the finished wave dialog is left open. */
    public static AudioListActivity reverse(File file) throws Exception {
        AudioListActivity activity = openPicker("type_inverted");
        RecyclerView list = list(page(activity, AudioListFragment.class, 0));
        // At least one row must be bound before the search, since rowOf fails at once when a title
        // is missing.
        waitUntil(() -> list.getAdapter().getItemCount() >= 1);
        tapRow(list, rowOf(list, file.getName()));
        activity.findViewById(R.id.tv_confirm).performClick();
        confirmDialog();
        // The dialog field is set, and its state leaves 0 once processing ends; callers then
        // expect the state to be 1.
        waitUntil(() -> activity.mWaveLoadingDialog != null && activity.mWaveLoadingDialog.state != 0);
        return activity;
    }

    /** The saved-results tab ("我的作品") of a picker, with its list loaded. */
    public static RecyclerView savedResults(AudioListActivity activity) throws Exception {
        RecorderListFragment mine = null;
        // Takes pages by index until it finds the one whose "key" argument is "type_establish".
        // The loop ends only when that page is found or when page throws.
        for (int i = 0; mine == null; i++) {
            RecorderListFragment f = page(activity, RecorderListFragment.class, i);
            if ("type_establish".equals(f.requireArguments().getString("key"))) mine = f;
        }
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The tab at index 2 must carry the expected label before it is selected.
        assertEquals("我的作品", ((android.widget.TextView) tabs.getTabAt(2).getCustomView()).getText().toString());
        tabs.getTabAt(2).select();
        // Idling after the selection lets the page load its list.
        shadowOf(Looper.getMainLooper()).idle();
        return list(mine);
    }

    /** The row of the saved result with this name, -1 when it is not listed. */
    public static int savedRow(RecyclerView list, String name) {
        // A linear search by exact name; returning -1 lets lists() turn the result into a yes or
        // no that can be polled.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((AudioListTwoAdapder) list.getAdapter()).getItem(i).getName().equals(name)) return i;
        }
        return -1;
    }

    public static boolean lists(RecyclerView list, String name) {
        return savedRow(list, name) >= 0;
    }

    /** The newest saved result of the reverse tool. */
    public static File newestReversed() {
        // Takes the first row of the type, which is the newest given the order that
        // DatabaseManagerTest checks. get(0) throws when no row of that type is saved.
        return new File(DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao()
                .queryByType("type_inverted").get(0).getPath());
    }

    @Test
    public void givesTheSamplesBackwardsAsANewSavedResult() throws Exception {
        AudioListActivity activity = reverse(three);
        assertEquals("音频倒放", activity.getTopicTitle().getText().toString());
        assertEquals(1, activity.mWaveLoadingDialog.state);

        File out = newestReversed();
        assertTrue(out.isFile());
        assertTrue(out.getName().startsWith("音频倒放_") && out.getName().endsWith(".wav"));
        short[] in = samples(three), back = samples(out);
        // 3 s at 44100 Hz is 132300 samples, and the output must be exactly as long as the input.
        assertEquals(3 * 44100, back.length);
        assertEquals(in.length, back.length);
        // Checks every 97th sample against its mirror position: back[i] must equal in[length-1-i],
        // so back[0] is the input's last sample.
        for (int i = 0; i < in.length; i += 97) assertEquals(in[in.length - 1 - i], back[i]);

        // the wave dialog's button opens the result on the player page
        activity.mWaveLoadingDialog.findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button starts AudioShowActivity with the result's path and finishes the picker.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(out.getAbsolutePath(), next.getStringExtra("path"));
        assertTrue(activity.isFinishing());

        // A new picker for another tool is opened, and waitUntil is given a check that the
        // result's name appears under its saved-results tab.
        RecyclerView mine = savedResults(openPicker("type_splicing"));
        waitUntil(() -> lists(mine, out.getName()));
    }
}
