package com.seldelix.new_musical_guitar_260918_2156.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.guitar.SoundPlayManager;

/**
 * Sounds a chord fingering through the guitar's SoundPool ({@link SoundPlayManager}: the raw string
 * sounds a0..f8, row a = 6th string, frets 0-8). The six frets run from the 6th string to the 1st,
 * -1 for a muted string. The strings sound one after another from the 6th string: close together
 * for a strum, or spread out as a broken chord.
 *
 * <p>A fret above 8 has no sound of its own: the same note is taken from the nearest string that
 * has it within frets 0-8, and where no string has it (the 1st string above fret 8) the note an
 * octave lower.
 */
public class ChordPlayer2 {

    public interface ChordPlayerListener {
        void onComplete();
    }

    static final long STRUM_GAP_MS = 30;
    static final long BROKEN_GAP_MS = 150;
    /** Length of one string sound. */
    static final long RING_MS = 800;

    private static final int MAX_FRET = 8;
    /** Semitones of the open strings above the open 6th string (E A D G B E). */
    private static final int[] OPEN = {0, 5, 10, 15, 19, 24};

    private final SoundPlayManager soundManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ChordPlayerListener pending;

    public ChordPlayer2(Context context) {
        soundManager = SoundPlayManager.getInstance(context.getApplicationContext());
    }

    /**
     * Starts the chord, cutting off one still sounding (whose listener completes at once). The
     * listener, which may be null, completes when the last string has rung out.
     */
    public void play(int[] sequence, boolean strum, ChordPlayerListener listener) {
        stop();
        long gap = strum ? STRUM_GAP_MS : BROKEN_GAP_MS;
        long at = 0;
        for (int string = 0; string < sequence.length && string < OPEN.length; string++) {
            if (sequence[string] < 0) continue;
            int[] sound = soundFor(string, sequence[string]);
            handler.postDelayed(() -> {
                int soundId = soundManager.soundIds[sound[0]][sound[1]];
                if (soundId != 0) soundManager.playSound(soundId);
            }, at);
            at += gap;
        }
        if (listener != null) {
            pending = listener;
            handler.postDelayed(() -> {
                pending = null;
                listener.onComplete();
            }, Math.max(0, at - gap) + RING_MS);
        }
    }

    /**
     * The string and fret (0-8) whose sound plays the note of {@code fret} on {@code string}.
     */
    static int[] soundFor(int string, int fret) {
        if (fret <= MAX_FRET) return new int[]{string, fret};
        int note = OPEN[string] + fret;
        for (int pitch = note; pitch >= 0; pitch -= 12) {
            for (int distance = 0; distance < OPEN.length; distance++) {
                for (int other : new int[]{string + distance, string - distance}) {
                    if (other < 0 || other >= OPEN.length) continue;
                    int otherFret = pitch - OPEN[other];
                    if (otherFret >= 0 && otherFret <= MAX_FRET) return new int[]{other, otherFret};
                }
            }
        }
        return new int[]{string, MAX_FRET};
    }

    private void stop() {
        handler.removeCallbacksAndMessages(null);
        ChordPlayerListener cut = pending;
        pending = null;
        if (cut != null) cut.onComplete();
    }

    /** Drops what is still to sound; no listener is called. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        pending = null;
    }
}
