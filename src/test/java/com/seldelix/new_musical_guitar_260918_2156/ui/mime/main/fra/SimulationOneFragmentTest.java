/*
 * Tests the simulated metronome page, the second page of the metronome tab, whose sound comes from
 * a MetronomePlayer read out of the fragment's private metronomePlayer field. setUp signs in as
 * VIP, opens the activity, switches pages and captures the fragment, and every test relies on
 * that. The tests check that the shown tempo matches the player's beat delay, that a custom timer
 * rejects an out-of-range value, and that a beat type and a sound chosen in
 * MetronomeSoundEffectActivity reach the player and are heard once play is pressed.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import static com.appserver.standin.StandInServer.lastToast;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra.MetronomeTab.idle;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra.MetronomeTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrarex.guitartoollibrary.metronome.metronome1.BeatSound;
import com.garrarex.guitartoollibrary.metronome.metronome1.MetronomePlayer;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.MainActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.two.MetronomeSoundEffectActivity;
import com.seldelix.new_musical_guitar_260918_2156.utils.SPutils;
import com.wytyq.tunerlitevtb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SimulationOneFragmentTest {
    private ActivityController<MainActivity> main;
    private SimulationOneFragment fragment;

    @Before
    public void setUp() {
        UserInfoUtils.getInstance().clearLoginInfo();
        MetronomeTab.signInAsVip();
        main = MetronomeTab.open();
        // indicator2 switches to the second page; one idle second lets the switch finish before
        // the fragment is looked up.
        MetronomeTab.view(main.get()).findViewById(R.id.indicator2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fragment = MetronomeTab.page(main.get(), SimulationOneFragment.class);
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        MetronomeTab.closeDatabase();
    }

    /**
     * Reads the private field metronomePlayer by reflection; renaming that field breaks these
     * tests.
     */
    private MetronomePlayer player() {
        return ReflectionHelpers.getField(fragment, "metronomePlayer");
    }

    /**
     * Opens the beat dialog, found by its tag_dialog tag, and clicks each row whose text equals
     * beat.
     */
    private void chooseBeat(String beat) {
        fragment.getView().findViewById(R.id.ic_jp).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("tag_dialog");
        RecyclerView rows = dialog.getDialog().findViewById(R.id.rcl_beats);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (beat.equals(((TextView) row).getText().toString())) row.performClick();
        }
        idle();
    }

    /**
     * Aims at the centre of btnPlay, e.g. a button at (100, 200) sized 80×40 gives x = 140 and y =
     * 220; a down and an up 50 ms apart at that point are dispatched to metronome_view.
     */
    private void pressPlay() {
        View play = fragment.getView().findViewById(R.id.btnPlay);
        int[] at = new int[2];
        play.getLocationOnScreen(at);
        float x = at[0] + play.getWidth() / 2f, y = at[1] + play.getHeight() / 2f;
        View view = fragment.getView().findViewById(R.id.metronome_view);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void untouchedItPlaysAtTheTempoItShows() {
        assertEquals("120", ((TextView) fragment.getView().findViewById(R.id.tvBpmValue)).getText().toString());
        // The player's delay is 60 000 / 120 = 500 ms per beat, matching the 120 shown.
        assertEquals(500L, (long) ReflectionHelpers.getField(player(), "delay"));
    }

    @Test
    public void aCustomTimeTooLongForAnIntGetsTheRangeMessage() {
        fragment.getView().findViewById(R.id.ic_js).performClick();
        idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // Row 5 opens the custom-time input.
        rows.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("99999999999");
        // 99999999999 is beyond the int range, yet the same 1–200 message is expected and no timer
        // starts.
        input.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入1-200之间的数字", lastToast());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ic_js).getVisibility());
    }

    @Test
    public void aBeatTypeAndASoundChosenAreUsedWhenPlaying() {
        chooseBeat("3/4");
        assertEquals("3/4", ((TextView) fragment.getView().findViewById(R.id.jp_num)).getText().toString());
        // The chosen beat type must reach the player's config, not only the label.
        assertEquals("3/4", player().metronomeConfig().getBeatType());

        MetronomeTab.view(main.get()).findViewById(R.id.img1).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MetronomeSoundEffectActivity.class.getName(), next.getComponent().getClassName());
        // Pausing main before the sound screen starts mirrors the real lifecycle, so main.resume
        // below runs the fragment's resume.
        main.pause();
        ActivityController<MetronomeSoundEffectActivity> sounds = Robolectric.buildActivity(MetronomeSoundEffectActivity.class, next).setup();
        idle();
        RecyclerView list = sounds.get().findViewById(R.id.rv);
        // Row 3 is the fourth sound; picking it stores BeatSound.sound4 under the sound preference
        // at once.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(BeatSound.sound4, SPutils.getInt("sound", -1));
        idle();
        assertEquals(true, list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_content).isSelected());
        sounds.pause().stop().destroy();
        // After resuming, the player's config is expected to carry the stored sound.
        main.resume();
        idle();
        assertEquals(BeatSound.sound4, player().metronomeConfig().getBeatSound());

        pressPlay();
        SoundPool pool = ReflectionHelpers.getField(player(), "soundPool");
        // the first beat of a bar is the accent of the chosen sound's pair
        int accent = BeatSound.INSTANCE.getMiscs(BeatSound.sound4)[0];
        // Playback runs on the metronome's own timing, so the test waits until the SoundPool
        // reports the accent played.
        waitFor(() -> shadowOf(pool).wasResourcePlayed(accent));
    }
}
