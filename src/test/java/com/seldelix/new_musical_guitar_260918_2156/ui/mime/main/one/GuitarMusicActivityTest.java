/*
 * Tests the whole song flow from the simulator's menu, built from static helpers that the creation
 * tests also use. menu picks an item from the more dialog, openCreation and add fill a chord
 * panel, save goes through the name dialog, and openList and chooseSong start the song list for a
 * result. Activities built here are not linked, so the list's result intent is handed to the
 * simulator with receiveResult. The simulator's state is then checked on
 * SmartGuitarView.chordNames and through the sound counts from GuitarActivityTest. Each test signs
 * in as a member first.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import static com.appserver.standin.StandInServer.lastToast;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarActivityTest.openGuitar;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarActivityTest.played;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarActivityTest.playedAll;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarActivityTest.signIn;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarActivityTest.tap;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.row;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.guitar.SoundPlayManager;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.MusicChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.ChordListAdapter;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.DragGridView;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.SmartGuitarView;
import com.wytyq.tunerlitevtb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Songs from the guitar simulator's "more" menu: writing one from chords (创作音乐), finding it in
 * the song list (我的音乐), playing it on the chord boxes, editing and deleting it.
 */
@RunWith(RobolectricTestRunner.class)
public class GuitarMusicActivityTest {

    /**
     * Resets the sound manager and login as GuitarActivityTest does, then signs in with vip_type 1
     * so the VIP gate does not interrupt playing.
     */
    @Before
    public void setUp() {
        SoundPlayManager.instance = null;
        UserInfoUtils.getInstance().clearLoginInfo();
        signIn(1);
    }

    /** The dialog last shown, once its bindings have run. */
    static Dialog latestDialog() {
        // Runs pending main-thread work first so the dialog's views are bound before a test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static void menu(GuitarActivity guitar, int item) {
        guitar.findViewById(R.id.iv_more).performClick();
        Dialog more = latestDialog();
        assertTrue(more.isShowing());
        // The more dialog must show no standard framework title.
        assertNull(more.findViewById(android.R.id.title));
        more.findViewById(item).performClick();
        // Picking an item must also dismiss the menu.
        assertFalse(more.isShowing());
    }

    static CreationMusicActivity openCreation(Intent intent) {
        // Checks that the intent targets the creation screen before building it, so a wrong start
        // fails here.
        assertEquals(CreationMusicActivity.class.getName(), intent.getComponent().getClassName());
        CreationMusicActivity creation = Robolectric.buildActivity(CreationMusicActivity.class, intent).setup().get();
        RecyclerView palette = creation.findViewById(R.id.rv_chord);
        // The palette fills after setup, and add needs the adapter's items to be present.
        waitFor("chord palette", () -> palette.getAdapter().getItemCount() > 0);
        return creation;
    }

    /** Taps the chord in the palette and then 添加. */
    static void add(CreationMusicActivity creation, String name) {
        RecyclerView palette = creation.findViewById(R.id.rv_chord);
        ChordListAdapter adapter = (ChordListAdapter) palette.getAdapter();
        int i = 0;
        while (!adapter.getItem(i).getName().equals(name)) i++;
        // Scrolls to the row before clicking it, then checks that the selected name is shown
        // before add is pressed.
        palette.scrollToPosition(i);
        row(palette, i).performClick();
        assertEquals(name, ((TextView) creation.findViewById(R.id.tv_chord_name)).getText().toString());
        creation.findViewById(R.id.btn_add).performClick();
    }

    static String panel(CreationMusicActivity creation) {
        StringBuilder names = new StringBuilder();
        DragGridView grid = creation.findViewById(R.id.drag_grid_view);
        // Reads the adapter and not the child views, so cells not yet laid out still count; names
        // are comma-joined, for example C maj,G maj,A m.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (i > 0) names.append(',');
            names.append(((ChordEntity) grid.getAdapter().getItem(i)).getName());
        }
        return names.toString();
    }

    /** 保存, then the name dialog: empty first (refused), then {@code name}. */
    static void save(CreationMusicActivity creation, String name, String shownName) {
        creation.findViewById(R.id.tv_confirm).performClick();
        Dialog dialog = latestDialog();
        assertNull(dialog.findViewById(android.R.id.title));
        EditText field = dialog.findViewById(R.id.et_content);
        // shownName is the prefilled name: empty for a new song, the current name when editing.
        assertEquals(shownName, field.getText().toString());
        // A name of only spaces counts as empty: the toast appears and the dialog stays open.
        field.setText("  ");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入内容", lastToast());
        assertTrue(dialog.isShowing());
        field.setText(name);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Finishing is polled because the save is not done by the time the click returns.
        waitFor("saved", creation::isFinishing);
        assertEquals("保存成功", lastToast());
        // saved without "toMusicList": back to the screen that opened it
        assertNull(shadowOf(creation).getNextStartedActivity());
    }

    /** 我的音乐 from the simulator: the list it starts for a result. */
    static ShadowActivity.IntentForResult openList(GuitarActivity guitar) {
        menu(guitar, R.id.tv_guitar_music);
        // The list is started for a result, and the same intent is also taken off the plain
        // started-activity queue so a later getNextStartedActivity call does not return it.
        ShadowActivity.IntentForResult request = shadowOf(guitar).getNextStartedActivityForResult();
        assertEquals(GuitarMusicActivity.class.getName(), request.intent.getComponent().getClassName());
        // the same start, as the list of started screens has it
        assertEquals(request.intent, shadowOf(guitar).getNextStartedActivity());
        return request;
    }

    static View songRow(RecyclerView rv, String name) {
        // First polls until a bound row shows the name, since rows are filled after the list
        // loads; the loop that follows has no end test and relies on that poll having found it.
        waitFor("song " + name, () -> {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                View r = rv.findViewHolderForAdapterPosition(i) == null ? null : rv.findViewHolderForAdapterPosition(i).itemView;
                if (r != null && ((TextView) r.findViewById(R.id.tv_title)).getText().toString().equals(name)) return true;
            }
            return false;
        });
        for (int i = 0; ; i++) {
            View r = row(rv, i);
            if (((TextView) r.findViewById(R.id.tv_title)).getText().toString().equals(name)) return r;
        }
    }

    static String content(View row) {
        return ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
    }

    /** Writes a song from the simulator's 创作音乐. */
    static void writeSong(GuitarActivity guitar, String name, String... chords) {
        menu(guitar, R.id.tv_creation_music);
        CreationMusicActivity creation = openCreation(shadowOf(guitar).getNextStartedActivity());
        assertEquals("创作音乐", ((TextView) creation.findViewById(R.id.tv_title)).getText().toString());
        for (String chord : chords) add(creation, chord);
        assertEquals(String.join(",", chords), panel(creation));
        save(creation, name, "");
    }

    /** Opens the list, taps the song and hands the list's answer back to the simulator. */
    static MusicChordEntity chooseSong(GuitarActivity guitar, String name) {
        ShadowActivity.IntentForResult request = openList(guitar);
        // The list is built from the captured request, so it sees the simulator's extras.
        GuitarMusicActivity list = Robolectric.buildActivity(GuitarMusicActivity.class, request.intent).setup().get();
        songRow(list.findViewById(R.id.rv), name).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent answer = shadowOf(list).getResultIntent();
        // The result is passed back by hand, and the chosen song travels in the data extra.
        shadowOf(guitar).receiveResult(request.intent, Activity.RESULT_OK, answer);
        return (MusicChordEntity) answer.getSerializableExtra("data");
    }

    @Test
    public void aSongWrittenFromCGAndAmIsListedAndItsChordsGoOnTheChordBoxes() {
        GuitarActivity guitar = openGuitar();
        SmartGuitarView view = guitar.findViewById(R.id.smart_guitar_view);
        writeSong(guitar, "S1", "C maj", "G maj", "A m");

        MusicChordEntity song = chooseSong(guitar, "S1");
        assertEquals("C maj,G maj,A m", song.getChords());
        // The boxes change only after the result is handled, so the first box is polled; boxes the
        // song does not fill show an empty string.
        waitFor("the song's chords on the boxes", () -> "C maj".equals(view.chordNames[0]));
        assertEquals("G maj", view.chordNames[1]);
        assertEquals("A m", view.chordNames[2]);
        assertEquals("", view.chordNames[3]);
        assertEquals(1, view.getMode());

        // the third box is A m now: x 0 2 2 1 0
        tap(view, 125f + 2 * 68f + 27f, 50f);
        assertEquals(1, played("b0"));
        assertEquals(1, played("c2"));
        assertEquals(1, played("d2"));
        assertEquals(1, played("e1"));
        assertEquals(1, played("f0"));
        assertEquals(5, playedAll());
        // a box the song leaves empty is silent
        tap(view, 125f + 5 * 68f + 27f, 50f);
        assertEquals(5, playedAll());
    }

    @Test
    public void aListedSongIsEditedToAddFAndThenDeletedWhichEmptiesTheSimulatorsBoxes() {
        GuitarActivity guitar = openGuitar();
        SmartGuitarView view = guitar.findViewById(R.id.smart_guitar_view);
        writeSong(guitar, "S1", "C maj", "G maj", "A m");
        int id = chooseSong(guitar, "S1").getId();
        waitFor("the song's chords on the boxes", () -> "C maj".equals(view.chordNames[0]));

        ShadowActivity.IntentForResult request = openList(guitar);
        // The list request carries the id of the song currently on the boxes.
        assertEquals(id, request.intent.getIntExtra("id", -1));
        // The controller is kept so the list can later be taken through stop and restart, as when
        // the editor returns to it.
        ActivityController<GuitarMusicActivity> controller = Robolectric.buildActivity(GuitarMusicActivity.class, request.intent).setup();
        GuitarMusicActivity list = controller.get();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals("我的音乐", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());

        // 编辑: the song's chords are in the panel, F is added and the name is kept
        songRow(rv, "S1").findViewById(R.id.iv_right).performClick();
        latestDialog().findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        // Edit passes the song's id as musicId, which is how the editor finds the chords to load.
        assertEquals(id, edit.getIntExtra("musicId", 0));
        CreationMusicActivity creation = openCreation(edit);
        assertEquals("编辑音乐", ((TextView) creation.findViewById(R.id.tv_title)).getText().toString());
        waitFor("the song's chords in the panel", () -> panel(creation).equals("C maj,G maj,A m"));
        add(creation, "F maj");
        // save checks that the dialog is prefilled with S1, then saves under that same name.
        save(creation, "S1", "S1");

        // After the lifecycle cycle the list shows the added F, and a count of one shows the song
        // was updated, not duplicated.
        controller.pause().stop().restart().start().resume();
        waitFor("edited song", () -> content(songRow(rv, "S1")).equals("C maj,G maj,A m,F maj"));
        assertEquals(1, rv.getAdapter().getItemCount());

        // 删除, confirmed
        songRow(rv, "S1").findViewById(R.id.iv_right).performClick();
        latestDialog().findViewById(R.id.tv_delete).performClick();
        Dialog confirm = latestDialog();
        assertEquals("确定要删除吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The row is removed after the confirm, so its count is polled down to zero.
        waitFor("song gone", () -> rv.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", lastToast());

        list.findViewById(R.id.iv_title_back).performClick();
        assertTrue(list.isFinishing());
        Intent answer = shadowOf(list).getResultIntent();
        // Leaving the list returns the deleted id as deleteId.
        assertEquals(id, answer.getIntExtra("deleteId", 0));
        // Once the simulator gets that result, its boxes hold the default chords again: E m in the
        // first box and B dim in the eighth.
        shadowOf(guitar).receiveResult(request.intent, shadowOf(list).getResultCode(), answer);
        assertEquals("E m", view.chordNames[0]);
        assertEquals("B dim", view.chordNames[7]);
    }
}
