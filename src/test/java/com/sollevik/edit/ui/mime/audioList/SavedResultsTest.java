/*
 * Checks the actions that the saved-results tab offers on one saved file. Before each test, a 3 s
 * tone is reversed through ReverseAudioTest's helpers and the output's path is read from the
 * database. A cropping picker is then opened on its saved-results tab. The tests tap a row's
 * buttons, act in the dialogs that open, and compare the file on disk, the database record and the
 * listed rows.
 */
package com.sollevik.edit.ui.mime.audioList;

import static com.sollevik.edit.DeviceAudio.addTone;
import static com.sollevik.edit.DeviceAudio.knowFile;
import static com.sollevik.edit.DeviceAudio.texts;
import static com.sollevik.edit.DeviceAudio.waitUntil;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.list;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.openPicker;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.page;
import static com.sollevik.edit.ui.mime.audioList.ReverseAudioTest.lists;
import static com.sollevik.edit.ui.mime.audioList.ReverseAudioTest.newestReversed;
import static com.sollevik.edit.ui.mime.audioList.ReverseAudioTest.reverse;
import static com.sollevik.edit.ui.mime.audioList.ReverseAudioTest.savedResults;
import static com.sollevik.edit.ui.mime.audioList.ReverseAudioTest.savedRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.appserver.standin.StandInServer;
import com.google.android.material.tabs.TabLayout;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.core.RecordDao;

/**
 * A saved result's actions in the picker's saved-results tab: rename, information, share,
 * delete, and the tools it can be sent on to.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedResultsTest {
    /**
     * The reversed output saved before each test. After a rename this File still holds the old
     * path, which the rename test checks with exists().
     */
    private File result;
    /**
     * The saved-results list of the picker opened before each test; every row lookup here goes
     * through it.
     */
    private RecyclerView saved;

    @Before
    public void aReversedToneIsSaved() throws Exception {
        DeviceAudio.installMediaStore();
        reverse(addTone("saved 3s.wav", 3));
        result = newestReversed();
        // knowFile gets the output's length in ms, 3 s as 3000; the rename test does the same
        // again for the new path.
        knowFile(result.getAbsolutePath(), 3000);
        saved = savedResults(openPicker("type_cropping"));
        // Every test starts only once waitUntil sees the result's name in the list.
        waitUntil(() -> lists(saved, result.getName()));
    }

    /**
     * Lays the list out so that its view holders exist, clicks the given button in the named row
     * and runs the main looper. It then returns the latest dialog, which is the one the click
     * opened if it opened any.
     */
    private Dialog tapOnRow(String name, int buttonId) {
        saved.measure(1080, 1920);
        saved.layout(0, 0, 1080, 1920);
        saved.findViewHolderForAdapterPosition(savedRow(saved, name)).itemView.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the row's "more" dialog, clicks one of its items and checks that the dialog closed.
     * The dialog returned is the latest one; an item that opens no dialog leaves the closed "more"
     * dialog as the latest.
     */
    private Dialog moreAction(String name, int itemId) {
        Dialog more = tapOnRow(name, R.id.iv_more);
        assertTrue(more.isShowing());
        more.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(more.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the inverted-type record with exactly this path, or null when none is left.
     */
    private static RecordEntity record(String path) {
        for (RecordEntity e : DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao().queryByType("type_inverted")) {
            if (e.getPath().equals(path)) return e;
        }
        return null;
    }

    @Test
    public void renameShowInfoShareAndDelete() throws Exception {
        Dialog rename = moreAction(result.getName(), R.id.tv_item_1);
        EditText name = rename.findViewById(R.id.et_name);
        assertEquals(result.getName(), name.getText().toString());
        // The new name has a space and non-ASCII characters. The file must move within its folder,
        // and the record's name must follow.
        name.setText("倒放 成品.wav");
        rename.findViewById(R.id.tv_save).performClick();
        File renamed = new File(result.getParent(), "倒放 成品.wav");
        assertTrue(renamed.isFile());
        assertFalse(result.exists());
        assertEquals("倒放 成品.wav", record(renamed.getAbsolutePath()).getName());
        assertTrue(lists(saved, "倒放 成品.wav"));
        // The renamed path is registered again with 3000 ms, the length that the info dialog below
        // shows as "00:03".
        knowFile(renamed.getAbsolutePath(), 3000);

        Dialog info = moreAction("倒放 成品.wav", R.id.tv_item_6);
        // The strings that texts collects from the dialog must include the name, the extension and
        // the "mm:ss" duration.
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("倒放 成品.wav", "wav", "00:03")));
        info.findViewById(R.id.tv_confirm).performClick();

        moreAction("倒放 成品.wav", R.id.tv_item_4);
        // Share starts a chooser that wraps an ACTION_SEND; its stream is a content Uri under the
        // app's file provider authority.
        Intent chooser = shadowOf((Activity) saved.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.wytyq.tunerlitevtb.fileProvider", stream.getAuthority());
        // Querying that Uri through the content resolver gives the display name and a size equal
        // to the file's length on disk.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("倒放 成品.wav", c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(renamed.length(), c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }

        // Delete asks first; once confirmed, the file, its row in the list and its database record
        // are all gone.
        Dialog confirm = moreAction("倒放 成品.wav", R.id.tv_item_2);
        confirm.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(renamed.exists());
        assertFalse(lists(saved, "倒放 成品.wav"));
        assertEquals(null, record(renamed.getAbsolutePath()));
    }

    @Test
    public void anEmptyNameIsRefused() {
        Dialog rename = moreAction(result.getName(), R.id.tv_item_1);
        ((EditText) rename.findViewById(R.id.et_name)).setText("");
        rename.findViewById(R.id.tv_save).performClick();
        // An empty name is refused with this toast, and the file and its row stay as they were.
        assertEquals("请输入文件名", StandInServer.lastToast());
        assertTrue(result.isFile());
        assertTrue(lists(saved, result.getName()));
    }

    @Test
    public void editSendsTheResultOnToTheChosenTool() {
        Dialog edit = tapOnRow(result.getName(), R.id.iv_edit);
        // In the edit dialog, ll_3 leads to the cropping screen. That screen gets the path, and
        // the duration as milliseconds text ("3000") rather than "mm:ss".
        edit.findViewById(R.id.ll_3).performClick();
        Intent crop = shadowOf((Activity) saved.getContext()).getNextStartedActivity();
        assertEquals("com.sollevik.edit.ui.mime.cropping.CroppingActivity", crop.getComponent().getClassName());
        assertEquals(result.getAbsolutePath(), crop.getStringExtra("path"));
        assertEquals("3000", crop.getStringExtra("duration"));
    }

    @Test
    public void tabsListTheirOwnResultsAndHideFilesThatAreGone() throws Exception {
        RecordDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao();
        File crop = addTone("crop 3s.wav", 3);
        File gone = new File(result.getParent(), "gone.wav");
        // Adds one record of another tool type for an existing file, and one inverted record whose
        // file was never written.
        dao.insert(savedRecord(crop, "type_cropping"), savedRecord(gone, "type_inverted"));
        try {
            AudioListActivity picker = openPicker("type_blend");
            RecyclerView mine = savedResults(picker);
            // The "type_establish" page lists results of any type, here the cropping one and the
            // reversed one. It leaves out a record whose file does not exist.
            waitUntil(() -> lists(mine, crop.getName()) && lists(mine, result.getName()));
            assertFalse(lists(mine, gone.getName()));

            RecorderListFragment cropping = null;
            // The same search as in savedResults, here for the page keyed "type_cropping", which
            // is shown under the tab at index 3.
            for (int i = 0; cropping == null; i++) {
                RecorderListFragment f = page(picker, RecorderListFragment.class, i);
                if ("type_cropping".equals(f.requireArguments().getString("key"))) cropping = f;
            }
            ((TabLayout) picker.findViewById(R.id.tab_layout)).getTabAt(3).select();
            RecyclerView crops = list(cropping);
            waitUntil(() -> lists(crops, crop.getName()));
            // A tool's own page shows only its type, so the reversed result is absent.
            assertFalse(lists(crops, result.getName()));
        } finally {
            // the module database lives as long as the test process: leave no rows for other tests
            for (String type : new String[]{"type_cropping", "type_inverted"}) {
                for (RecordEntity e : dao.queryByType(type)) {
                    // Deletes only the rows this test inserted, matched by path; the reversed
                    // record from the test setup stays.
                    if (e.getPath().equals(crop.getAbsolutePath()) || e.getPath().equals(gone.getAbsolutePath())) dao.delete(e);
                }
            }
        }
    }

    /**
     * Builds a record for the file's real path with a "00:03" duration, stamped with the current
     * time.
     */
    private static RecordEntity savedRecord(File file, String type) {
        RecordEntity e = new RecordEntity();
        e.setName(file.getName());
        e.setPath(file.getAbsolutePath());
        e.setType(type);
        e.setDuration("00:03");
        e.setCreateTime(System.currentTimeMillis());
        return e;
    }
}
