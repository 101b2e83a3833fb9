/*
 * Exercises the metronome screen: choosing a time signature in its dialog, starting and stopping
 * playback, the starting tempo, and the vibration, sound and flash toggles. Each test gets a fresh
 * activity from setUp, and tearDown takes it through pause, stop and destroy. press delivers taps
 * through metronomeView at a button's on-screen centre, while plain buttons take performClick.
 * Playback is confirmed by reading the player's private SoundPool through reflection and asking
 * its shadow which sound resources were played.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrarex.guitartoollibrary.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MetronomeActivityTest {
    private ActivityController<MetronomeActivity> controller;
    private MetronomeActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MetronomeActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        // Runs the rest of the lifecycle on whatever activity the controller holds. After recreate
        // in chooseABeatAndPlay, that is the new instance.
        controller.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the resource id the shadow recorded for the ImageView's current drawable, so on and
     * off icons can be compared by resource.
     */
    private int drawableOf(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Taps the button through metronomeView rather than with performClick. Down and up go out 50
     * ms apart, both at the button's centre taken from getLocationOnScreen, then the looper is
     * idled so the reaction is visible.
     */
    private void press(View button) {
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        View view = activity.findViewById(R.id.metronomeView);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void chooseABeatAndPlay() {
        activity.findViewById(R.id.btn_jiepai_yinfu).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag_dialog");
        RecyclerView rows = dialog.getDialog().findViewById(R.id.rcl_beats);
        // Row 0 reads 2/4 and row 2 starts selected. Tapping row 1 picks 3/4, which sets the
        // button's label and gives the dot row three entries.
        assertEquals("2/4", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertTrue(rows.findViewHolderForAdapterPosition(2).itemView.isSelected());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("3/4", ((TextView) activity.findViewById(R.id.btn_jiepai_yinfu)).getText().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.dot_container)).getAdapter().getItemCount());

        View play = activity.findViewById(R.id.btnPlay);
        press(play);
        // The play button's background switches to the stop image while playing, and back to the
        // play image after the second press.
        assertEquals(R.drawable.iv_jiepaiqi_stop, shadowOf(play.getBackground()).getCreatedFromResId());
        SoundPool pool = ReflectionHelpers.getField(activity.getMetronomePlayer(), "soundPool");
        // The accent is the first sound id of sound1. Playback runs off the main thread, so the
        // loop polls up to 2000 times at 10 ms, about 20 s, and stops as soon as the shadow
        // reports the sound played.
        int accent = BeatSound.INSTANCE.getMiscs(BeatSound.sound1)[0];
        for (int i = 0; i < 2000 && !shadowOf(pool).wasResourcePlayed(accent); i++) {
            SystemClock.sleep(10);
        }
        assertTrue(shadowOf(pool).wasResourcePlayed(accent));

        press(play);
        assertEquals(R.drawable.iv_jiepaiqi_play, shadowOf(play.getBackground()).getCreatedFromResId());

        // the screen made anew while the dialog shows: the dialog comes back on the chosen row
        controller.recreate();
        // recreate replaces the activity, so the field is reread from the controller and the
        // restored dialog is looked up again by its tag.
        activity = controller.get();
        idle();
        dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag_dialog");
        rows = dialog.getDialog().findViewById(R.id.rcl_beats);
        assertTrue(rows.findViewHolderForAdapterPosition(1).itemView.isSelected());
    }

    @Test
    public void itShowsItsOwnTempoFromTheStart() {
        TextView bpm = activity.findViewById(R.id.tvBpmValue);
        assertEquals("60", bpm.getText().toString());
        // At 60 beats per minute one beat lasts 60000 / 60 = 1000 ms, which is what the player's
        // private delay field must hold.
        assertEquals(1000L, (long) ReflectionHelpers.getField(activity.getMetronomePlayer(), "delay"));
        press(activity.findViewById(R.id.btn_add));
        assertEquals("61", bpm.getText().toString());
    }

    @Test
    public void vibrationSoundAndFlashToggle() {
        activity.findViewById(R.id.btn_shock).performClick();
        assertEquals(R.drawable.aa_jieozouqi_btn_zhengdong_off, drawableOf(R.id.btn_shock));

        activity.findViewById(R.id.btn_music).performClick();
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_music_type)).getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        // The flash needs the camera permission, so it is granted on the application shadow before
        // the toggle is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.btn_flash_light).performClick();
        idle();
        assertEquals(R.drawable.aa_jieozouqi_btn_shangguan_on, drawableOf(R.id.btn_flash_light));
    }

    @Test
    public void theSoundCycleWrapsAfterTheLastSound() {
        MetronomeConfig config = activity.getMetronomePlayer().metronomeConfig();
        // Starting from sound7, one tap must come back to sound1 rather than run past the last
        // sound.
        config.setBeatSound(BeatSound.sound7);
        activity.findViewById(R.id.btn_music).performClick();
        assertEquals(BeatSound.sound1, config.getBeatSound());
    }
}
