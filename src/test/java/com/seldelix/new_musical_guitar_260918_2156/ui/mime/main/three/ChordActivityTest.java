/*
 * Tests the chord detail screen and the collected-chords list in Robolectric. Each run starts from
 * the library's C maj cell, so the detail screen gets the same intent the grid builds. pool waits
 * for SoundPlayManager to load its string sounds and exposes the shadow SoundPool, whose
 * per-resource playback counts show which strings a chord struck; sound maps a string and fret to
 * that raw resource. The first test takes a chord through playing and its other-fingerings dialog,
 * then collects it, opens it from the collected list and uncollects it, checking the database row
 * at each step. The second checks that playing one page deselects the other page's play button.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.choose;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.openLibrary;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.row;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.signIn;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.guitar.SoundPlayManager;
import com.example.guitar.chord.ChordView;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.wytyq.tunerlitevtb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;

import app.core.ChordSubsetDialog;

/**
 * Chord detail (play, other fingerings, collect) and the collected chords, opened from the library.
 */
@RunWith(RobolectricTestRunner.class)
public class ChordActivityTest {

    /**
     * Open-string sounds a0 to f0, indexed by string; only index 0 is read, to show that the muted
     * string stays silent.
     */
    private static final int[] STRINGS = {R.raw.a0, R.raw.b0, R.raw.c0, R.raw.d0, R.raw.e0, R.raw.f0};

    @Before
    public void setUp() {
        // Every test starts signed out; a test that needs a member calls signIn itself.
        UserInfoUtils.getInstance().clearLoginInfo();
        // A fresh sound pool for this test's application.
        SoundPlayManager.instance = null;
    }

    private static ShadowSoundPool pool() {
        // getInstance builds a manager for the current application, because setUp cleared the
        // previous instance.
        SoundPlayManager sounds = SoundPlayManager.getInstance(RuntimeEnvironment.getApplication());
        // Loading is asynchronous; a non-zero entry at [5][8] is taken as the signal that the
        // string sounds are ready, and only then is the shadow read.
        waitFor("string sounds", () -> sounds.soundIds[5][8] != 0);
        return shadowOf(SoundPlayManager.soundPool);
    }

    private static int sound(int string, int fret) {
        // Resource names are a string letter followed by a fret: string 1 with fret 3 gives b3,
        // and string 5 with fret 0 gives f0. getIdentifier returns 0 when no such raw resource
        // exists.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(
                "abcdef".charAt(string) + "" + fret, "raw", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static View page(ChordActivity screen, int position) {
        ViewPager2 pager = screen.findViewById(R.id.view_page);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, so pages are
        // fetched like list rows.
        return row((RecyclerView) pager.getChildAt(0), position);
    }

    private static Intent openCMajorFromTheLibrary() {
        // Going through the library makes the detail intent carry the chord extra exactly as the
        // grid builds it; the intent is returned without starting the detail screen.
        ChordAllActivity library = openLibrary();
        choose(library, "C", "maj");
        row(library.findViewById(R.id.rv), 0).performClick();
        return shadowOf(library).getNextStartedActivity();
    }

    private static ChordEntity stored(int id) {
        // Reads the chord straight from the database, so collect changes are checked where they
        // are stored rather than on screen.
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getChordEntityDao().findById(id);
    }

    @Test
    public void cMajorPlaysItsStringsShowsItsOtherFingeringsAndIsCollectedThenUncollected() {
        // Signed in as a member, so the library cell opens without the VIP gate.
        signIn(1);
        Intent open = openCMajorFromTheLibrary();
        // The pool is ready before the detail screen is built, so the first play finds the sounds
        // loaded.
        ShadowSoundPool pool = pool();
        ChordActivity screen = Robolectric.buildActivity(ChordActivity.class, open).setup().get();
        ViewPager2 pager = screen.findViewById(R.id.view_page);
        // C maj has three fingerings with one page each, and one dot per page, the first of them
        // selected.
        waitFor("C maj pages", () -> pager.getAdapter().getItemCount() == 3);
        ViewGroup dots = screen.findViewById(R.id.ll_dot);
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());

        View first = page(screen, 0);
        ChordEntity cMajor = (ChordEntity) open.getSerializableExtra("chord");
        // The first page shows the same chord the grid sent, matched by id.
        assertEquals(cMajor.getId(), ((ChordView) first.findViewById(R.id.chordView)).getChord().getId());

        // Play: x 3 2 0 1 0 sounds the five struck strings, and the button shows until it rings out.
        View play = first.findViewById(R.id.tv_play);
        play.performClick();
        assertTrue(play.isSelected());
        // Three simulated seconds let the sound ring out, after which the button loses its
        // selected state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(play.isSelected());
        for (int string = 1; string < 6; string++) {
            // Fret -1 marks the muted string 0, which the loop skips; for string 1 at fret 3 the
            // expected resource is b3.
            int fret = new int[]{-1, 3, 2, 0, 1, 0}[string];
            assertEquals("string " + string, 1, pool.getResourcePlaybacks(sound(string, fret)).size());
        }
        // String 0 is muted in x 3 2 0 1 0, so its open sound a0 never played.
        assertEquals(0, pool.getResourcePlaybacks(STRINGS[0]).size());

        // Other fingerings of the first position: the two variants of x 3 2 0 1 0.
        first.findViewById(R.id.tv_chord_subset).performClick();
        ChordSubsetDialog subsets = (ChordSubsetDialog) ShadowDialog.getLatestDialog();
        // The dialog fills its list asynchronously; two entries are expected for this shape.
        waitFor("subsets", () -> subsets.adapter.getItemCount() == 2);
        assertEquals("C maj", subsets.binding.tvTitle.getText().toString());
        // Clearing earlier playbacks makes the next count reflect only the variant's strum.
        pool.clearPlayed();
        row(subsets.binding.rvChordSubset, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The variant differs from the main shape on string 5, fretted at 3, so its resource f3
        // must have sounded once.
        assertEquals(1, pool.getResourcePlaybacks(sound(5, 3)).size()); // x 3 2 0 1 3
        subsets.binding.tvClose.performClick();
        assertFalse(subsets.isShowing());

        // Collect, find it in the collected list, open it there and uncollect it.
        first.findViewById(R.id.tv_collect).performClick();
        // Collecting is written through at once: the stored row shows 1 without any wait, and the
        // page's button becomes selected.
        assertEquals(1, stored(cMajor.getId()).getCollect());
        assertTrue(page(screen, 0).findViewById(R.id.tv_collect).isSelected());

        // The collected-list screen is built directly rather than from the title bar; it reads the
        // same database.
        ActivityController<ChordCollectActivity> collected = Robolectric.buildActivity(ChordCollectActivity.class).setup();
        RecyclerView list = collected.get().findViewById(R.id.rv);
        waitFor("collected list", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("C maj", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, collected.get().findViewById(R.id.tv_empty).getVisibility());

        row(list, 0).performClick();
        Intent single = shadowOf(collected.get()).getNextStartedActivity();
        // An intent from the collected list carries type 1, which gives a detail screen with a
        // single page and no dots.
        assertEquals(1, single.getIntExtra("type", 0));
        ChordActivity one = Robolectric.buildActivity(ChordActivity.class, single).setup().get();
        // 100 ms of simulated time lets the single page bind before the pages are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, ((ViewPager2) one.findViewById(R.id.view_page)).getAdapter().getItemCount());
        assertEquals(0, ((ViewGroup) one.findViewById(R.id.ll_dot)).getChildCount());
        View uncollect = page(one, 0).findViewById(R.id.tv_collect);
        assertTrue(uncollect.isSelected());
        uncollect.performClick();
        // Uncollecting from this second screen writes 0 back to the same row.
        assertEquals(0, stored(cMajor.getId()).getCollect());

        // Cycling pause and resume on the still-open collected screen triggers the reload this
        // test then waits for.
        collected.pause().resume();
        waitFor("empty collected list", () -> list.getAdapter().getItemCount() == 0);
        // An empty list shows tv_empty, which was GONE while a chord was listed.
        assertEquals(View.VISIBLE, collected.get().findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void aNewPlayCutsOffTheOneStillSounding() {
        signIn(1);
        Intent open = openCMajorFromTheLibrary();
        pool();
        ChordActivity screen = Robolectric.buildActivity(ChordActivity.class, open).setup().get();
        ViewPager2 pager = screen.findViewById(R.id.view_page);
        waitFor("C maj pages", () -> pager.getAdapter().getItemCount() == 3);

        View first = page(screen, 0).findViewById(R.id.tv_play);
        // Page 0 is left playing while the pager jumps to page 1 without animation.
        first.performClick();
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The dots follow the current page, so the second dot becomes selected.
        assertTrue(((ViewGroup) screen.findViewById(R.id.ll_dot)).getChildAt(1).isSelected());
        View second = page(screen, 1).findViewById(R.id.tv_play);
        second.performClick();
        // Starting page 1 deselects page 0's button at once, before any time passes, so only the
        // new play button is lit.
        assertFalse(first.isSelected());
        assertTrue(second.isSelected());
    }
}
