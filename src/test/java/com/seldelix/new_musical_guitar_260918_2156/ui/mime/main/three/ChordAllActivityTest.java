/*
 * Tests the chord library screen and provides the helpers the chord detail tests import: signIn,
 * waitFor, row, openLibrary and choose. The screen loads asynchronously, so lookups go through
 * waitFor, which advances the main looper while background work runs. choose taps a root tab,
 * waits until the type chips belong to that root, taps a type chip and waits until the grid shows
 * chords of that root and type. The tests check which cells carry the VIP lock for a non-member,
 * where a tap on a locked cell leads, and the title bar's two links.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.modulepay.activity.VipActivity;
import com.example.guitar.chord.ChordView;
import com.google.gson.Gson;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarActivity;
import com.wytyq.tunerlitevtb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The chord library (third tab, "和弦大全"): root tabs, type chips, the grid, and the VIP limits.
 */
@RunWith(RobolectricTestRunner.class)
public class ChordAllActivityTest {

    @Before
    public void setUp() {
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    /**
     * Stores a signed-in user built from JSON with the given vip_type and an expiry time of 0; the
     * tests pass 1 for a member and 0 for a non-member.
     */
    static void signIn(int vipType) {
        UserInfoUtils.getInstance().setUserInfoEntity(new Gson().fromJson("{\"token\":\"t\",\"userInfo\":{\"phone\":\"13900000000\",\"vip_type\":"
                + vipType + ",\"vip_expire_time\":0}}", UserInfoEntity.class));
    }

    public static void waitFor(String what, BooleanSupplier done) {
        // The 60 s deadline is wall-clock time, so a condition that never becomes true fails with
        // its label instead of hanging.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            // Each round moves the main looper's clock forward 20 ms, running due work and timers,
            // then sleeps 5 ms of real time so background threads can finish and post their
            // results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Once the condition holds, a further 50 ms runs what the result itself posted, such as
        // binding the rows of a newly filled adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static View row(RecyclerView rv, int position) {
        // A holder exists only for a laid-out position, so this also waits for binding; an index
        // that never appears times out here.
        waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static ChordAllActivity openLibrary() {
        ChordAllActivity screen = Robolectric.buildActivity(ChordAllActivity.class).setup().get();
        RecyclerView types = screen.findViewById(R.id.rv_type);
        RecyclerView grid = screen.findViewById(R.id.rv);
        // The library opens on some root with its types and grid already filled, and both must be
        // non-empty before choose is used.
        waitFor("first root's grid", () -> types.getAdapter().getItemCount() > 0 && grid.getAdapter().getItemCount() > 0);
        return screen;
    }

    /** Taps root tab {@code root}, then the type chip {@code type}, and waits for that grid. */
    static RecyclerView choose(ChordAllActivity screen, String root, String type) {
        RecyclerView roots = screen.findViewById(R.id.rv_root);
        RecyclerView types = screen.findViewById(R.id.rv_type);
        RecyclerView grid = screen.findViewById(R.id.rv);
        // The scan goes through the root tabs by label; a root that is not there ends in row's
        // timeout, not in an endless loop.
        int r = 0;
        while (!text(row(roots, r), R.id.tv_root).equals(root)) r++;
        row(roots, r).performClick();
        // Seventeen chips whose first item has the new root mean the list has been replaced; the
        // count alone would also accept the previous root's chips.
        waitFor("types of " + root, () -> types.getAdapter().getItemCount() == 17
                && ((ChordEntity) firstItem(types)).getRoot().equals(root));
        int t = 0;
        while (!text(row(types, t), R.id.tv_type).equals(type)) t++;
        row(types, t).performClick();
        // Grid items are named as root, a space and type, so C and m give C m; matching the first
        // item's name rules out the grid from the previous choice.
        String name = root + " " + type;
        waitFor("grid of " + name, () -> grid.getAdapter().getItemCount() > 0
                && ((ChordEntity) firstItem(grid)).getName().equals(name));
        assertTrue(row(types, t).findViewById(R.id.tv_type).isSelected());
        return grid;
    }

    private static Object firstItem(RecyclerView rv) {
        // Relies on both adapters being the project's BaseRecylerAdapter, so the test can read
        // data items rather than views.
        return ((com.brarefen.common.base.BaseRecylerAdapter<?>) rv.getAdapter()).getItem(0);
    }

    private static boolean locked(View cell) {
        // A cell counts as locked when its VIP badge is visible.
        return cell.findViewById(R.id.iv_vip).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aMemberChoosesRootCAndMinorAndOpensAChordFromTheGrid() {
        signIn(1);
        ChordAllActivity screen = openLibrary();
        RecyclerView grid = choose(screen, "C", "m");

        // A member gets at least three C m shapes, and the first is unlocked.
        assertTrue(grid.getAdapter().getItemCount() >= 3);
        View first = row(grid, 0);
        assertFalse(locked(first));
        assertEquals("C m", ((ChordView) first.findViewById(R.id.chordView)).getChord().getName());

        first.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChordActivity.class.getName(), detail.getComponent().getClassName());
        // The chord reaches the detail screen as a Serializable extra named chord.
        assertEquals("C m", ((ChordEntity) detail.getSerializableExtra("chord")).getName());
    }

    @Test
    public void aNonMemberHasTheFirstThreeCellsOfAToBAndNothingOfC() {
        signIn(0);
        ChordAllActivity screen = openLibrary();
        RecyclerView grid = choose(screen, "A", "maj");
        // As a non-member, A maj has four cells: positions 0 to 2 are open and position 3 carries
        // the lock.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertFalse(locked(row(grid, 0)));
        assertFalse(locked(row(grid, 2)));
        assertTrue(locked(row(grid, 3)));
        grid = choose(screen, "A#", "m");
        // A# m also opens with a free first cell.
        assertFalse(locked(row(grid, 0)));

        grid = choose(screen, "C", "maj");
        // For C, even the first cell is locked.
        assertTrue(locked(row(grid, 0)));
    }

    @Test
    public void aLockedChordGoesToTheVipGateAndNotToTheChord() {
        signIn(0);
        ChordAllActivity screen = openLibrary();
        RecyclerView grid = choose(screen, "C", "maj");

        // The first use of a paid function is free: the gate lets it pass without a page.
        row(grid, 0).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The second locked tap gets no free pass and lands on the VIP page.
        row(grid, 1).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Once signed out, the same cell leads to the login page instead of the VIP page.
        UserInfoUtils.getInstance().clearLoginInfo();
        row(grid, 0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTitleBarOpensTheCollectedChordsAndTheHandTheGuitar() {
        // Runs signed out, since the title bar links do not depend on membership.
        ChordAllActivity screen = openLibrary();
        assertEquals("和弦大全", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // Each tap's intent is read right after the tap, so the collected chords and the guitar
        // screen are matched to the taps in order.
        screen.findViewById(R.id.tv_title_right).performClick();
        assertEquals(ChordCollectActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.iv_hand).performClick();
        assertEquals(GuitarActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
