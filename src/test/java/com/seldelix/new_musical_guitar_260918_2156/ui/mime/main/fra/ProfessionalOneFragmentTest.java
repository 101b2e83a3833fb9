/*
 * Exercises the professional metronome page of MainActivity: typing and tapping a tempo, time
 * signatures and the moving beat block, saved tempos, and the stop timer. Every test goes through
 * open, which stores the controller, activity and page view that the helpers use. Beat timing is
 * checked by advancing the main looper's clock 500 ms at a time, one beat at 120 BPM, while the
 * audio listener installed in setUp paces the metronome's audio thread. tearDown must destroy the
 * activity before removing that listener, and then closes MetronomeTab's database.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import static com.appserver.standin.StandInServer.lastToast;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra.MetronomeTab.idle;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra.MetronomeTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.BpmAdapter;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.MainActivity;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.NoteBlockView;
import com.wytyq.tunerlitevtb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProfessionalOneFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Root view of the ProfessionalOneFragment page; every helper looks up widgets inside it, so
     * open must have run first.
     */
    private View page;

    @Before
    public void setUp() {
        // Each test starts signed out; those that need VIP sign in explicitly.
        UserInfoUtils.getInstance().clearLoginInfo();
        // Registered before any activity exists, so the metronome's audio is paced from its first
        // write.
        ShadowAudioTrack.addAudioDataListener(MetronomeTab.DEVICE_PACE);
    }

    @After
    public void tearDown() {
        // destroying the screen ends the metronome's audio thread, which would otherwise go on
        // writing unpaced once the listener is gone
        if (controller != null) controller.pause().stop().destroy();
        ShadowAudioTrack.removeAudioDataListener(MetronomeTab.DEVICE_PACE);
        MetronomeTab.closeDatabase();
    }

    private void open() {
        controller = MetronomeTab.open();
        main = controller.get();
        page = MetronomeTab.page(main, ProfessionalOneFragment.class).getView();
    }

    private TextView text(int id) {
        return page.findViewById(id);
    }

    /**
     * Taps the value to open the BPM input, types value and confirms; the idles let the dialog
     * appear and the confirm be handled before the caller asserts.
     */
    private void typeBpm(String value) {
        page.findViewById(R.id.tv_bpm_value).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(value);
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    /**
     * addOrReduce is the plus or minus button; either opens a list dialog, and the item whose
     * label equals signature is clicked. If no label matches, nothing is clicked and the dialog
     * stays open.
     */
    private void chooseSignature(int addOrReduce, String signature) {
        page.findViewById(addOrReduce).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (signature.equals(items[i].toString())) shadowOf(dialog).clickOnItem(i);
        }
        idle();
    }

    /** Index of the beat block that shows the beat, or -1. */
    private int activeBeat() {
        // Only one block is expected to carry drawBeat at a time; the first found is returned.
        LinearLayout dance = page.findViewById(R.id.ll_dance_container);
        for (int i = 0; i < dance.getChildCount(); i++) {
            if (((NoteBlockView) dance.getChildAt(i)).drawBeat) return i;
        }
        return -1;
    }

    private void nextBeatAt120() {
        // 60 000 ms / 120 BPM = 500 ms, so this moves the main looper's clock exactly one beat on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void at120BpmTheBeatsAdvanceInTheChosenTimeSignature() {
        MetronomeTab.signInAsVip();
        open();
        // the dial starts at 120, and its marking with it
        assertEquals("Allegro", text(R.id.tap_mode).getText().toString());
        typeBpm("120");
        assertEquals("120", text(R.id.tv_bpm_value).getText().toString());
        assertEquals("Allegro", text(R.id.tap_mode).getText().toString());

        chooseSignature(R.id.iv_bpm_add, "3/4");
        // A 3/4 signature builds three note blocks.
        assertEquals(3, ((LinearLayout) page.findViewById(R.id.ll_note_container)).getChildCount());
        page.findViewById(R.id.v_metronome_play).performClick();
        idle();
        int[] seen = new int[5];
        // Each reading comes before its step, so the first is the beat shown right after play;
        // five readings cover a bar of three and two more, giving 0 1 2 0 1.
        for (int i = 0; i < 5; i++) {
            seen[i] = activeBeat();
            nextBeatAt120();
        }
        assertEquals("0 1 2 0 1", join(seen));

        chooseSignature(R.id.iv_bpm_reduce, "4/4");
        assertEquals(4, ((LinearLayout) page.findViewById(R.id.ll_dance_container)).getChildCount());
        idle();
        // Here each step comes before its reading, so the first value is taken one beat after the
        // change; the expected sequence wraps after four.
        for (int i = 0; i < 5; i++) {
            nextBeatAt120();
            seen[i] = activeBeat();
        }
        // a new time signature starts a new bar
        assertEquals("0 1 2 3 0", join(seen));

        // A second click on play stops it; the active block must then stay put through a full
        // beat.
        page.findViewById(R.id.v_metronome_play).performClick();
        int stoppedAt = activeBeat();
        nextBeatAt120();
        assertEquals(stoppedAt, activeBeat());
    }

    /**
     * Separates values by single spaces with none before the first: {0, 1, 2, 0, 1} becomes "0 1 2
     * 0 1".
     */
    private static String join(int[] a) {
        StringBuilder sb = new StringBuilder();
        for (int v : a) sb.append(sb.length() == 0 ? "" : " ").append(v);
        return sb.toString();
    }

    @Test
    public void tapSetsATempoAndItsMarking() {
        MetronomeTab.signInAsVip();
        open();
        // A single tap sets the value at once; the test only bounds it to 60–240 and checks the
        // marking label agrees with getTempoMarking for that bpm.
        page.findViewById(R.id.ic_tap).performClick();
        int bpm = Integer.parseInt(text(R.id.tv_bpm_value).getText().toString());
        assertTrue(bpm >= 60 && bpm <= 240);
        assertEquals(ProfessionalOneFragment.getTempoMarking(bpm), text(R.id.tap_mode).getText().toString());
    }

    @Test
    public void aSavedBpmIsListed() {
        MetronomeTab.signInAsVip();
        open();
        typeBpm("120");
        page.findViewById(R.id.ic_save).performClick();
        RecyclerView list = page.findViewById(R.id.bpm_rec);
        BpmAdapter adapter = (BpmAdapter) list.getAdapter();
        // The saved row does not show at once, so the test waits for the adapter to hold one item.
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals(120, adapter.getItem(0).getBpm());
        // A RecyclerView creates row views only when laid out; measuring and laying it out at an
        // exact 1000×1000 makes row 0 exist so its text can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        assertEquals("BPM120", ((TextView) list.getChildAt(0).findViewById(R.id.bpmText)).getText().toString());
    }

    @Test
    public void aBpmOutsideTheRangeIsRefused() {
        open();
        // 50 is under the 60 minimum, so the dialog stays open with a toast and the shown value is
        // unchanged.
        typeBpm("50");
        assertEquals("请输入BPM值(60-400)", lastToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("120", text(R.id.tv_bpm_value).getText().toString());

        // typing more than 400 is capped at 400 while typing
        EditText field = ShadowDialog.getLatestDialog().findViewById(R.id.et_content);
        // The field caps input while typing: anything over 400, even 99999999999 which exceeds
        // Integer.MAX_VALUE (2147483647), is rewritten to 400.
        field.setText("500");
        assertEquals("400", field.getText().toString());
        // so is a number too long for an int
        field.setText("99999999999");
        assertEquals("400", field.getText().toString());
    }

    @Test
    public void withoutVipOnlyTheFirstSaveIsFree() {
        open();
        // Signed out, the first save goes through and the second opens LoginActivity instead of
        // saving.
        page.findViewById(R.id.ic_save).performClick();
        page.findViewById(R.id.ic_save).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        RecyclerView list = page.findViewById(R.id.bpm_rec);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Once the first row appears, the list must not have gained a second from the refused
        // save.
        assertFalse(list.getAdapter().getItemCount() > 1);
    }

    /**
     * Opens the timer dialog from ic_js and taps the row at the given adapter position; row 5
     * leads to a custom-time input dialog in the test below.
     */
    private void chooseTimer(int row) {
        page.findViewById(R.id.ic_js).performClick();
        idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    @Test
    public void theStopTimerCountsDownAndACustomTimeMustBe1To200() {
        MetronomeTab.signInAsVip();
        open();
        chooseTimer(0);
        // A countdown from ten minutes would read 09:58 after two seconds; the prefix check
        // accepts any 09:5x.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ic_time).getVisibility());
        assertTrue(text(R.id.ic_time).getText().toString().startsWith("09:5"));
        page.findViewById(R.id.ic_stop_js).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.ic_time).getVisibility());

        chooseTimer(5);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("0");
        // 0 is outside 1–200, so a toast appears and ic_js stays visible because no timer starts.
        input.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入1-200之间的数字", lastToast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ic_js).getVisibility());
        // a number too long for an int is out of the range too
        chooseTimer(5);
        input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("99999999999");
        input.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入1-200之间的数字", lastToast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ic_js).getVisibility());
    }
}
