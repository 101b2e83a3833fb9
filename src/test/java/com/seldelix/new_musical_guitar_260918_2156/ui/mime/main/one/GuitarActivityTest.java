/*
 * Tests the guitar simulator in a 780x360dp landscape configuration. openGuitar walks from the
 * chord library to the simulator, waits for the string sounds to load and the view to lay out, and
 * keeps the SoundPool shadow in the static pool. played and playedAll count playbacks on that
 * shadow by raw resource name, so each assertion names the string and fret that sounded. swipe
 * turns points of the guitar drawing into touch events through the view's own coordinate mapping.
 * The song tests reuse these helpers, and each test first resets the sound manager singleton and
 * the login state.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.brarefen.modulepay.activity.VipActivity;
import com.example.guitar.SoundPlayManager;
import com.google.gson.Gson;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivity;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.SmartGuitarView;
import com.wytyq.tunerlitevtb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * The guitar simulator, opened from the chord library's hand button: plucking and strumming in
 * normal mode, chord boxes in smart mode, and the VIP gate on playing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h360dp-land")
public class GuitarActivityTest {

    /**
     * Set by openGuitar and read by played, so counts are only meaningful after openGuitar has run
     * in the same test.
     */
    static ShadowSoundPool pool;

    @Before
    public void setUp() {
        // Clearing the singleton makes the manager be built again for this test instead of being
        // reused from an earlier one.
        SoundPlayManager.instance = null;
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    /**
     * Signs in a user parsed from JSON with an expiry time of zero; vip_type is the only field the
     * tests vary, with 1 used for a member and 0 for a non-member.
     */
    static void signIn(int vipType) {
        UserInfoUtils.getInstance().setUserInfoEntity(new Gson().fromJson("{\"token\":\"t\",\"userInfo\":{\"phone\":\"13900000000\",\"vip_type\":"
                + vipType + ",\"vip_expire_time\":0}}", UserInfoEntity.class));
    }

    /** The chord library's hand button, then the simulator it starts, with its sounds loaded. */
    static GuitarActivity openGuitar() {
        ChordAllActivity library = Robolectric.buildActivity(ChordAllActivity.class).setup().get();
        // The click only records the start, so the captured intent is used to build the simulator,
        // which carries over any extras the library put on it.
        library.findViewById(R.id.iv_hand).performClick();
        Intent open = shadowOf(library).getNextStartedActivity();
        assertEquals(GuitarActivity.class.getName(), open.getComponent().getClassName());
        GuitarActivity guitar = Robolectric.buildActivity(GuitarActivity.class, open).setup().get();
        SoundPlayManager sounds = SoundPlayManager.getInstance(guitar.getApplicationContext());
        // Polls until the last slot, row 5 at fret 8, has a non-zero sound id before the pool's
        // shadow is read.
        waitFor("string sounds", () -> sounds.soundIds[5][8] != 0);
        pool = shadowOf(SoundPlayManager.soundPool);
        SmartGuitarView view = guitar.findViewById(R.id.smart_guitar_view);
        // Touch mapping needs a measured view, and a width of zero means layout has not run yet.
        waitFor("the guitar laid out", () -> view.getWidth() > 0);
        return guitar;
    }

    static int raw(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves a raw resource by name, for example c3 for row c at fret 3.
        return app.getResources().getIdentifier(name, "raw", app.getPackageName());
    }

    static int played(String name) {
        return pool.getResourcePlaybacks(raw(name)).size();
    }

    static int playedAll() {
        int n = 0;
        // Rows a to f by frets 0 to 8 make 54 names, so the sum counts every string sound played.
        for (char row = 'a'; row <= 'f'; row++) {
            for (int fret = 0; fret <= 8; fret++) n += played("" + row + fret);
        }
        return n;
    }

    /** A gesture through the given points of the 780x360 guitar drawing. */
    static void swipe(SmartGuitarView view, float[]... points) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            // The first point is the down and the rest are moves 10 ms apart; x goes through
            // toViewX and y through scaledYToView to map the 780x360 drawing onto the view's real
            // size.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, action, view.toViewX(points[i][0]), view.scaledYToView(points[i][1]), 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        float[] last = points[points.length - 1];
        // The up is sent at the last point, one step after the final move.
        MotionEvent up = MotionEvent.obtain(t, t + points.length * 10, MotionEvent.ACTION_UP, view.toViewX(last[0]), view.scaledYToView(last[1]), 0);
        view.dispatchTouchEvent(up);
        up.recycle();
    }

    static void tap(SmartGuitarView view, float x, float y) {
        // A tap is a one-point swipe, which is a down and an up at the same spot.
        swipe(view, new float[]{x, y});
    }

    @Test
    public void inNormalModeATouchPlucksOneStringAtItsFretAndASwipeStrumsAllSix() {
        signIn(1);
        GuitarActivity guitar = openGuitar();
        SmartGuitarView view = guitar.findViewById(R.id.smart_guitar_view);
        // The simulator opens in smart mode (1), and the mode button switches it to normal mode
        // (0).
        assertEquals(1, view.getMode());
        guitar.findViewById(R.id.iv_mode).performClick();
        assertEquals(0, view.getMode());

        // 3rd string from the top (row c), in the band of the 3rd fret
        tap(view, 250f, SmartGuitarView.stringYPositions[2]);
        assertEquals(1, played("c3"));
        assertEquals(1, playedAll());

        // one swipe down across the open strings sounds each string once, low E first
        swipe(view, new float[]{50f, 80f}, new float[]{50f, 140f}, new float[]{50f, 190f},
                new float[]{50f, 240f}, new float[]{50f, 285f}, new float[]{50f, 330f}, new float[]{50f, 335f});
        for (String open : new String[]{"a0", "b0", "c0", "d0", "e0", "f0"}) {
            assertEquals(open, 1, played(open));
        }
        // The total of 7 includes the earlier tap, which leaves six for the swipe, one per string
        // even though there are seven points.
        assertEquals(7, playedAll());
    }

    @Test
    public void inSmartModeAChordBoxSoundsItsChordAndBelowItOneStringOfIt() {
        signIn(1);
        GuitarActivity guitar = openGuitar();
        SmartGuitarView view = guitar.findViewById(R.id.smart_guitar_view);
        // The default box at index 4 holds C maj, which the next tap relies on.
        assertEquals("C maj", view.chordNames[4]);

        // the fifth box, C: x 3 2 0 1 0
        tap(view, 125f + 4 * 68f + 27f, 50f);
        assertEquals(1, played("b3"));
        assertEquals(1, played("c2"));
        assertEquals(1, played("d0"));
        assertEquals(1, played("e1"));
        assertEquals(1, played("f0"));
        assertEquals(5, playedAll());

        // in the same column on the 2nd string from the top: that string of C
        tap(view, 125f + 4 * 68f + 27f, SmartGuitarView.stringYPositions[1]);
        assertEquals(2, played("b3"));
        // the gap between two boxes plays nothing
        tap(view, 125f + 60f, 50f);
        assertEquals(6, playedAll());
    }

    @Test
    public void withoutMembershipTheFirstPlayIsFreeAndTheNextOpensTheVipPage() {
        signIn(0);
        GuitarActivity guitar = openGuitar();
        SmartGuitarView view = guitar.findViewById(R.id.smart_guitar_view);
        guitar.findViewById(R.id.iv_mode).performClick();

        // A non-member's first pluck sounds and starts nothing.
        tap(view, 250f, SmartGuitarView.stringYPositions[2]);
        assertEquals(1, played("c3"));
        assertNull(shadowOf(guitar).getNextStartedActivity());

        // The second pluck is not sounded and starts VipActivity instead.
        tap(view, 250f, SmartGuitarView.stringYPositions[3]);
        assertEquals(0, played("d3"));
        assertEquals(VipActivity.class.getName(), shadowOf(guitar).getNextStartedActivity().getComponent().getClassName());
        // until the screen comes back to the front, further plays are dropped without asking
        tap(view, 250f, SmartGuitarView.stringYPositions[3]);
        assertEquals(0, played("d3"));
    }
}
