/*
 * Exercises the saved-recordings list in Robolectric against the real Room database. setUp writes
 * two small files into the public Music folder, registers a 65-second duration for each with
 * ShadowMediaPlayer and inserts their rows. It then opens NewAudioListActivity and waits for both
 * rows. The tests play, share, delete and rename through the row buttons and the dialogs they
 * open, reading results from the adapter, the toasts and the dao. The list reloads asynchronously
 * after each change, so checks on rows go through waitFor.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.set;

import static com.appserver.standin.StandInServer.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_musical_guitar_260918_2156.dao.AudioDao;
import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.entitys.AudioEntity;
import com.wytyq.tunerlitevtb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewAudioListActivityTest {
    /**
     * Obtained through the DatabaseManager singleton the activity also uses, so rows inserted here
     * are the ones the list loads.
     */
    private AudioDao dao;
    private File music;
    private ActivityController<NewAudioListActivity> controller;
    /**
     * The list's RecyclerView; with take1 inserted before take2, the tests expect take2 at
     * position 0 and take1 at position 1.
     */
    private RecyclerView rows;

    @Before
    public void setUp() throws IOException {
        com.sollevik.edit.DeviceAudio.forgetFileProviderRoots();
        dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getAudioDao();
        // Files and rows both point here, so each recording's path is an absolute path under this
        // folder.
        music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        // as on a device, the public Music folder lies under the external storage root
        ShadowEnvironment.setExternalStorageDirectory(music.getParentFile().toPath());
        // Inserted in this order; the list shows the later one, take2, at position 0.
        saved("take1.m4a");
        saved("take2.m4a");
        controller = Robolectric.buildActivity(NewAudioListActivity.class).setup();
        rows = controller.get().findViewById(R.id.data_rec);
        // Both rows must be loaded before any test taps one, since row() only finds bound holders.
        waitForRows(2);
    }

    @After
    public void tearDown() {
        // The activity's lifecycle is ended before the shared database is opened and closed below.
        controller.pause().stop().destroy();
        // the first open on an Rx thread must be over before close(), or Room deadlocks
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).close();
    }

    /** A recording as the tab saves it: the file in the public Music folder and its row. */
    private void saved(String name) throws IOException {
        File file = new File(music, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only twelve fixed bytes are written; the playback length comes from the MediaInfo
            // registered next, not from the file.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(65_000, 0));
        // The row stores the bare file name and the absolute path; the rename test shows a rename
        // changes only the name.
        dao.insert(new AudioEntity(name, file.getAbsolutePath()));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForRows(int count) {
        waitFor(() -> rows.getAdapter().getItemCount() == count);
        // waitFor never fails by itself, so this assert is what turns a timeout into a test
        // failure.
        assertEquals(count, rows.getAdapter().getItemCount());
    }

    /** The list reloads on an io thread after each change. */
    private void waitFor(java.util.function.BooleanSupplier done) {
        // At most 3000 rounds of a 10 ms sleep, roughly 30 s of real time, each after draining the
        // main looper so results posted from the io thread get applied.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
        // One last idle runs whatever the final round posted, also after a timeout.
        idle();
    }

    private View row(int position) {
        // Assumes the holder is bound; findViewHolderForAdapterPosition returns null for a
        // position that is not laid out, and this then throws a NullPointerException.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private String name(int position) {
        return ((TextView) row(position).findViewById(R.id.name)).getText().toString();
    }

    private void rename(int position, String typed) {
        row(position).findViewById(R.id.btn_changeName).performClick();
        // The rename dialog's custom view is the EditText itself, hence the direct cast of
        // getView().
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(typed);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the main looper is drained; a database write and reload may still be pending, so
        // callers wait or read the toast.
        idle();
    }

    @Test
    public void playShareAndDelete() {
        assertEquals("take2.m4a", name(0));
        row(0).performClick();
        AlertDialog player = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("take2.m4a", ((TextView) player.findViewById(R.id.tv_audio_name)).getText().toString());
        // The time reads 0:00 before playback, and 65,000 ms formats as minutes and seconds, 1:05.
        assertEquals("0:00 / 1:05", ((TextView) player.findViewById(R.id.tv_time)).getText().toString());
        Button play = player.findViewById(R.id.btn_play_pause);
        play.performClick();
        assertEquals("暂停", play.getText().toString());
        // at the recording's end the button offers to play it again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(66));
        assertEquals("播放", play.getText().toString());
        player.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        row(0).findViewById(R.id.btn_share).performClick();
        // Sharing goes through a chooser; the send intent itself is nested in EXTRA_INTENT.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI under the app's FileProvider authority, not as a
        // file path.
        assertEquals("content", shared.getScheme());
        assertEquals("com.wytyq.tunerlitevtb.fileProvider", shared.getAuthority());
        assertTrue(shared.getPath().endsWith("take2.m4a"));

        // The delete confirmation is an androidx AlertDialog, unlike the platform AlertDialog used
        // by the player and rename, so it is fetched through ShadowDialog.
        row(0).findViewById(R.id.btn_delete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForRows(1);
        assertEquals("已删除: take2.m4a", lastToast());
        // With take2 gone, take1 moves up to position 0.
        assertEquals("take1.m4a", name(0));
    }

    @Test
    public void renamingKeepsThePathAndAllowsARepeatedName() {
        // Row 1 is take1; typing take2 without an extension gives it the same stored name as the
        // other row, take2.m4a.
        rename(1, "take2");
        assertEquals("修改完成", lastToast());
        waitFor(() -> "take2.m4a".equals(name(1)));
        // In getAll order take1's row comes second; after the rename both rows carry take2.m4a,
        // while that row's path still points at take1.m4a.
        List<AudioEntity> all = dao.getAll();
        assertEquals("take2.m4a", all.get(0).getName());
        assertEquals("take2.m4a", all.get(1).getName());
        assertEquals(new File(music, "take1.m4a").getAbsolutePath(), all.get(1).getPath());
        assertEquals("take2.m4a", name(1));
    }

    @Test
    public void anEmptyNameIsRefused() {
        // Three spaces are refused like an empty name.
        rename(1, "   ");
        assertEquals("请输入内容！", lastToast());
        // There is no reload to wait for, because the refused rename leaves the stored name
        // unchanged.
        assertEquals("take1.m4a", dao.getAll().get(1).getName());
    }

    @Test
    public void aRecordingWhoseFileIsGoneIsNeitherPlayedNorShared() {
        // Only the file is removed; its row stays, so the list still shows take2 at position 0.
        assertTrue(new File(music, "take2.m4a").delete());
        row(0).performClick();
        assertEquals("文件不存在", lastToast());
        row(0).findViewById(R.id.btn_share).performClick();
        // Null means no chooser was started at all.
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
    }
}
