/*
 * Checks ChordPlayer2, which turns frets (6th to 1st string, -1 muted) into SoundPlayManager
 * playbacks: soundFor maps a string and fret to the string and fret whose sound stands for it, and
 * play sounds the strings over time and then calls the given callback. Playbacks are counted on
 * Robolectric's shadow of the shared SoundPool, and time passes only when advance runs the main
 * looper forward. The completed field counts callbacks, so a test can tell when the chord finished
 * or that release stopped it.
 */
package com.seldelix.new_musical_guitar_260918_2156.utils;

import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.example.guitar.SoundPlayManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChordPlayer2Test {

    private ShadowSoundPool pool;
    private ChordPlayer2 player;
    private int completed;

    /**
     * The static instance is cleared before the player and manager are made, and the wait holds
     * until the [5][8] sound id is nonzero, taken as the sounds having loaded before any playback
     * is counted.
     */
    @Before
    public void setUp() {
        SoundPlayManager.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        player = new ChordPlayer2(app);
        SoundPlayManager sounds = SoundPlayManager.getInstance(app);
        waitFor("string sounds", () -> sounds.soundIds[5][8] != 0);
        pool = shadowOf(SoundPlayManager.soundPool);
    }

    /**
     * Raw names are a string letter, a for the 6th through f for the 1st, then a fret, so d5 is
     * the 4th string's fret 5 sound.
     */
    private static int raw(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "raw", app.getPackageName());
    }

    private int played(String name) {
        return pool.getResourcePlaybacks(raw(name)).size();
    }

    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void fretsAboveEightTakeTheSameNoteFromTheNearestStringThatHasIt() {
        assertArrayEquals(new int[]{2, 8}, ChordPlayer2.soundFor(2, 8));
        // 6th string fret 10 (D3) = 5th string fret 5
        assertArrayEquals(new int[]{1, 5}, ChordPlayer2.soundFor(0, 10));
        // 4th string fret 12 (D4) = 3rd string fret 7
        assertArrayEquals(new int[]{3, 7}, ChordPlayer2.soundFor(2, 12));
        // 2nd string fret 9 (G#4) = 1st string fret 4
        assertArrayEquals(new int[]{5, 4}, ChordPlayer2.soundFor(4, 9));
        // 1st string fret 10 (D5) has no sound: D4, 2nd string fret 3
        assertArrayEquals(new int[]{4, 3}, ChordPlayer2.soundFor(5, 10));
        // 1st string fret 12 (E5): the open 1st string
        assertArrayEquals(new int[]{5, 0}, ChordPlayer2.soundFor(5, 12));
    }

    @Test
    public void aStrumSoundsTheStringsFromTheSixthCloseTogetherAndSkipsMutedOnes() {
        // x x 10 9 8 8: 4th string fret 10 sounds as 3rd string fret 5, 3rd string fret 9 as 2nd fret 5.
        player.play(new int[]{-1, -1, 10, 9, 8, 8}, true, () -> completed++);
        // advance(0) runs only what is due at once, the first sounding string, so the next one is
        // still silent.
        advance(0);
        assertEquals(1, played("d5"));
        assertEquals(0, played("e5"));
        // By 100 ms the rest of the strum has sounded, and the muted strings gave no playback.
        advance(100);
        assertEquals(1, played("e5"));
        assertEquals(1, played("e8"));
        assertEquals(1, played("f8"));
        assertEquals(0, played("a0") + played("b0") + played("c8"));
        // The callback is due after 800 ms and by 900 ms.
        advance(700);
        assertEquals(0, completed);
        advance(100);
        assertEquals(1, completed);
    }

    @Test
    public void aBrokenChordSpreadsTheStringsAndReleaseSilencesTheRest() {
        player.play(new int[]{-1, 0, 2, 2, 1, 0}, false, () -> completed++);
        // A broken chord spreads the strings: at 100 ms only the 5th string's open sound has
        // played, and the next two follow by 300 ms.
        advance(100);
        assertEquals(1, played("b0"));
        assertEquals(0, played("c2"));
        advance(200);
        assertEquals(1, played("c2"));
        assertEquals(1, played("d2"));
        // release before the last two strings sound drops them and the callback, even after 2000
        // ms more.
        player.release();
        advance(2000);
        assertEquals(0, played("e1") + played("f0"));
        assertEquals(0, completed);
    }
}
