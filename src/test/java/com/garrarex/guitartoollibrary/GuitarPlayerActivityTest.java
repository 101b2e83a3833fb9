/*
 * Drives the fretboard viewer through the same taps a user makes, then checks its layout and
 * scrolling. open walks from the chord library to the guitar simulator to the viewer, building
 * each next screen from the intent the previous one started. The test then checks several things:
 * the strip's twelve pieces, the margins of the pan and head derived from the background size, and
 * that two drags built by drag move the pan's inner HorizontalScrollView forward and back.
 */
package com.garrarex.guitartoollibrary;

import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.guitar.SoundPlayManager;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The fretboard viewer, opened from the guitar simulator's 吉他指板 button: the strip of fret
 * pieces inside the scroll pan, and scrolling along it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h360dp-land")
public class GuitarPlayerActivityTest {

    private static GuitarPlayerActivity open() {
        // The manager lives in a static field. Clearing it before any screen is built means the
        // guitar screen starts without an instance left over from an earlier test.
        SoundPlayManager.instance = null;
        ChordAllActivity library = Robolectric.buildActivity(ChordAllActivity.class).setup().get();
        library.findViewById(com.wytyq.tunerlitevtb.R.id.iv_hand).performClick();
        // Robolectric records started activities but does not launch them. The intent recorded by
        // the library's tap is taken from the shadow and used to build the guitar screen, and the
        // viewer is built the same way below.
        GuitarActivity guitar = Robolectric.buildActivity(GuitarActivity.class, shadowOf(library).getNextStartedActivity()).setup().get();
        guitar.findViewById(com.wytyq.tunerlitevtb.R.id.tv_fretboard).performClick();
        Intent open = shadowOf(guitar).getNextStartedActivity();
        assertEquals(GuitarPlayerActivity.class.getName(), open.getComponent().getClassName());
        GuitarPlayerActivity player = Robolectric.buildActivity(GuitarPlayerActivity.class, open).setup().get();
        // Runs the tasks the viewer posted during setup, such as adapter and layout work, before
        // the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    /**
     * Simulates a one-finger horizontal drag: one down, ten moves 16 ms apart at evenly spaced x
     * positions, then an up at 200 ms. From 770 to 10, move 5 lands at 770 + (10 - 770) * 5 / 10 =
     * 390.
     */
    private static void drag(View view, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0);
        view.dispatchTouchEvent(down);
        for (int i = 1; i <= 10; i++) {
            MotionEvent move = MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10f, y, 0);
            view.dispatchTouchEvent(move);
        }
        MotionEvent up = MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, toX, y, 0);
        view.dispatchTouchEvent(up);
        // Two seconds of simulated time let any fling started by the up event run out, so scrollX
        // is read at rest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void theFretboardStripShowsItsTwelvePiecesInThePanAndScrollsAlongIt() {
        GuitarPlayerActivity player = open();
        RecyclerView strip = player.findViewById(R.id.rclXuan);
        assertEquals(12, strip.getAdapter().getItemCount());
        // The item count alone says nothing about layout. The pieces are read next as children by
        // index, so this waits until all twelve are attached.
        waitFor("fret pieces", () -> strip.getChildCount() == 12);
        ImageView first = strip.getChildAt(0).findViewById(R.id.iv_xuan);
        ImageView last = strip.getChildAt(11).findViewById(R.id.iv_xuan);
        assertTrue(first.getDrawable() instanceof GradientDrawable);
        assertEquals(shadowOf(first.getDrawable()).getCreatedFromResId(), R.drawable.aa_jita_lab);
        assertEquals(shadowOf(last.getDrawable()).getCreatedFromResId(), R.drawable.aa_jita_right);

        // the pan and the head are placed in proportion to the background (812 x 375)
        View bg = player.findViewById(R.id.ivBg);
        ScrollPanView pan = player.findViewById(R.id.scrollPanView);
        // With a background 1560 px wide, the side margin is (int) (1560 * 238 / 812) = 457. A
        // height of 720 gives a top margin of 720 * 25 / 375 = 48.
        int side = (int) (bg.getWidth() * 238f / 812f);
        assertEquals(side, ((ViewGroup.MarginLayoutParams) pan.getLayoutParams()).getMarginStart());
        assertEquals(side, ((ViewGroup.MarginLayoutParams) pan.getLayoutParams()).getMarginEnd());
        int edge = (int) (bg.getHeight() * 25f / 375f);
        assertEquals(edge, ((ViewGroup.MarginLayoutParams) player.findViewById(R.id.ivLeft).getLayoutParams()).topMargin);
        // Only a strip wider than its pan leaves anything to scroll.
        assertTrue(strip.getWidth() > pan.getWidth());

        // the strip does not scroll by itself: the pan scrolls it along
        assertFalse(strip.getLayoutManager().canScrollHorizontally());
        HorizontalScrollView along = (HorizontalScrollView) pan.getChildAt(0);
        assertEquals(0, along.getScrollX());
        float y = pan.getHeight() / 2f;
        // The finger moves from right to left, which pushes the content forward, so scrollX must
        // grow from 0.
        drag(pan, pan.getWidth() - 10f, 10f, y);
        int scrolled = along.getScrollX();
        assertTrue("scrolled " + scrolled, scrolled > 0);
        // The opposite drag must bring the scroll back toward the start; it need not reach exactly
        // 0.
        drag(pan, 10f, pan.getWidth() - 10f, y);
        assertTrue(along.getScrollX() < scrolled);
    }
}
