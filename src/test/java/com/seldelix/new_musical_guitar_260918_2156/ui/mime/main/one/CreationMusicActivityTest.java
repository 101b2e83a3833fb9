/*
 * Drives CreationMusicActivity under Robolectric and checks results in three places: the chord
 * panel, the last toast, and the song table that songs() reads through DatabaseManager's DAO. The
 * shared helpers openCreation and add open the screen and fill the panel, and latestDialog returns
 * the naming dialog whose confirm button saves and finishes the screen. Drags are raw MotionEvents
 * sent to the DragGridView. The main looper is idled between them so the long-press can fire
 * before the move and the drop can settle before the panel is read.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import static com.appserver.standin.StandInServer.lastToast;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarMusicActivityTest.add;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarMusicActivityTest.latestDialog;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarMusicActivityTest.openCreation;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarMusicActivityTest.panel;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.entitys.MusicChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.DragGridView;
import com.wytyq.tunerlitevtb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The rules of the song-writing screen: what the chord panel takes, dragging chords about and out
 * of it, and what saving needs.
 */
@RunWith(RobolectricTestRunner.class)
public class CreationMusicActivityTest {

    /**
     * Opens the screen with no extras and returns it only after openCreation has seen the chord
     * palette load, so add can be called straight away.
     */
    private static CreationMusicActivity open() {
        return openCreation(new Intent(RuntimeEnvironment.getApplication(), CreationMusicActivity.class));
    }

    /**
     * Reads every stored song from the DAO, apart from any screen, so an empty list shows that
     * nothing was written.
     */
    private static List<MusicChordEntity> songs() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getMusicChordEntityDao().getAll();
    }

    @Test
    public void anEmptyPanelIsNotSavedAndTheDialogAsksForNoName() {
        CreationMusicActivity creation = open();
        // Confirming with an empty panel must stop before the name dialog: the toast is shown, the
        // activity stays open and no row is stored.
        creation.findViewById(R.id.tv_confirm).performClick();
        assertEquals("您还未选择和弦", lastToast());
        assertFalse(creation.isFinishing());
        assertTrue(songs().isEmpty());
    }

    /**
     * The simulator turns the device to landscape, where the chord panel, sized from the screen's
     * width, leaves the palette no room; this screen asks for portrait (Robolectric does not turn
     * the display itself, so the request is read from what the system is given).
     */
    @Test
    public void itOpensUprightFromTheLandscapeSimulator() {
        // The activity is resolved through the package manager and not launched, because the
        // requested orientation is the screenOrientation declared for it.
        Intent creation = new Intent(RuntimeEnvironment.getApplication(), CreationMusicActivity.class);
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(creation, 0).activityInfo;
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, info.screenOrientation);
    }

    @Test
    public void aChordIsTakenOnceAndThePanelHoldsTwelve() {
        CreationMusicActivity creation = open();
        // The same chord is added twice: the second add is refused with a toast, and the panel
        // still holds one C maj.
        add(creation, "C maj");
        add(creation, "C maj");
        assertEquals("C maj已出现在和弦面板中", lastToast());
        assertEquals("C maj", panel(creation));

        // Eleven more distinct chords bring the panel to twelve, its limit, so the thirteenth, A
        // m, must be refused and left out.
        String[] more = {"D maj", "E maj", "F maj", "G maj", "A maj", "B maj", "C m", "D m", "E m", "F m", "G m"};
        for (String chord : more) add(creation, chord);
        assertEquals(12, ((DragGridView) creation.findViewById(R.id.drag_grid_view)).getAdapter().getCount());
        add(creation, "A m");
        assertEquals("最多添加12个和弦", lastToast());
        // The comma-joined panel text is split so the check matches a whole chord name and not
        // part of one.
        assertFalse(Arrays.asList(panel(creation).split(",")).contains("A m"));
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, so each event is sent on its own; the last
        // argument is the meta state, and the event is recycled because obtain hands it out from a
        // pool.
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Long-presses the panel cell {@code position}, drags it to (x, y) of the panel and lets go. */
    private static void drag(CreationMusicActivity creation, int position, float x, float y) {
        DragGridView grid = creation.findViewById(R.id.drag_grid_view);
        View cell = grid.getChildAt(position);
        // The gesture starts at the cell's centre, in the grid's own coordinates, because the
        // events go to the grid's dispatchTouchEvent.
        float cx = cell.getLeft() + cell.getWidth() / 2f;
        float cy = cell.getTop() + cell.getHeight() / 2f;
        touch(grid, MotionEvent.ACTION_DOWN, cx, cy);
        // Moving the main looper's clock on by a second lets the long-press fire, and the delete
        // region turning visible shows the drag has begun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, creation.findViewById(R.id.view_delete_region).getVisibility());
        touch(grid, MotionEvent.ACTION_MOVE, x, y);
        touch(grid, MotionEvent.ACTION_UP, x, y);
        // After the release, the delete region must be hidden again whether the chord was moved or
        // dropped out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, creation.findViewById(R.id.view_delete_region).getVisibility());
    }

    @Test
    public void aDraggedChordMovesInThePanelAndOneDroppedOutsideIsRemovedAndTheSongKeepsThatOrder() {
        CreationMusicActivity creation = open();
        add(creation, "C maj");
        add(creation, "G maj");
        add(creation, "A m");
        DragGridView grid = creation.findViewById(R.id.drag_grid_view);
        // Cells appear only after layout, so the test waits for all three before reading them.
        waitFor("panel cells", () -> grid.getChildCount() == 3);
        assertEquals("G maj", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_chord_name)).getText().toString());

        View last = grid.getChildAt(2);
        // C maj (cell 0) is dropped on the centre of the third cell, which moves it to the end: C
        // maj, G maj, A m becomes G maj, A m, C maj.
        drag(creation, 0, last.getLeft() + last.getWidth() / 2f, last.getTop() + last.getHeight() / 2f);
        assertEquals("G maj,A m,C maj", panel(creation));
        // y = -50 lies above the grid's top edge, outside the panel, so the chord in cell 1, A m,
        // is removed.
        drag(creation, 1, grid.getWidth() / 2f, -50f);
        assertEquals("G maj,C maj", panel(creation));

        creation.findViewById(R.id.tv_confirm).performClick();
        Dialog name = latestDialog();
        ((EditText) name.findViewById(R.id.et_content)).setText("  S2 ");
        name.findViewById(R.id.tv_confirm).performClick();
        waitFor("saved", creation::isFinishing);
        List<MusicChordEntity> songs = songs();
        assertEquals(1, songs.size());
        assertEquals("S2", songs.get(0).getName());
        assertEquals("G maj,C maj", songs.get(0).getChords());
        // The saved song keeps the panel's order after the drag and is stored as editable.
        assertTrue(songs.get(0).isEditable());
    }

    @Test
    public void cancelLeavesWithoutSavingAndACallerAskingForTheListGetsItAfterSaving() {
        CreationMusicActivity creation = open();
        add(creation, "E m");
        // Cancel finishes at once, with no dialog, even though the panel holds a chord.
        creation.findViewById(R.id.tv_cancel).performClick();
        assertTrue(creation.isFinishing());
        assertTrue(songs().isEmpty());

        // With the toMusicList extra set, a successful save also starts the song list, which is
        // read from the next started activity.
        creation = openCreation(new Intent(RuntimeEnvironment.getApplication(), CreationMusicActivity.class)
                .putExtra("toMusicList", true));
        add(creation, "E m");
        creation.findViewById(R.id.tv_confirm).performClick();
        Dialog name = latestDialog();
        ((EditText) name.findViewById(R.id.et_content)).setText("S3");
        name.findViewById(R.id.tv_confirm).performClick();
        waitFor("saved", creation::isFinishing);
        assertEquals(GuitarMusicActivity.class.getName(), shadowOf(creation).getNextStartedActivity().getComponent().getClassName());
    }
}
