/*
 * Defines seven beat-sound indices and maps each index to a two-element array of raw audio
 * resource ids. getMiscs is the only lookup, and indices with no case of their own fall back to
 * music1.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1;

import com.garrarex.guitartoollibrary.R;

public final class BeatSound {

    private BeatSound() {

    }

    /**
     * The single shared instance; the private constructor prevents others.
     */
    public static final BeatSound INSTANCE = new BeatSound();

    public static final int sound1 = 0;
    public static final int sound2 = 1;
    public static final int sound3 = 2;
    public static final int sound4 = 3;
    public static final int sound5 = 4;
    public static final int sound6 = 5;
    public static final int sound7 = 6;
    /**
     * The highest sound index (sound7); the config cycles and clamps sounds to 0..maxSounNum.
     */
    public static final int maxSounNum = 6;

    private static final Integer[] music1 = {
        R.raw.beat_sound_10, R.raw.beat_sound_11,
    };

    private static final Integer[] music2 = {
        R.raw.beat_sound_20, R.raw.beat_sound_21,
    };

    private static final Integer[] music5 = {
        R.raw.beat_sound_51, R.raw.beat_sound_50,
    };

    private static final Integer[] music6 = {
        R.raw.beat_sound_61, R.raw.beat_sound_60,
    };

    private static final Integer[] music7 = {
        R.raw.beat_sound_71, R.raw.beat_sound_70,
    };

    private static final Integer[] music8 = {
        R.raw.beat_sound_81, R.raw.beat_sound_80,
    };

    private static final Integer[] music9 = {
        R.raw.beat_sound_91, R.raw.beat_sound_90,
    };

    /**
     * Example: getMiscs(0) returns music8 and getMiscs(6) returns music2, while index 5 (sound6)
     * and any value outside 0..6 reach the default and get music1. The shared static array itself
     * is returned, so writing into it changes the result for every later caller.
     */
    public final Integer[] getMiscs(int currentSound) {
        Integer[] result;
        switch(currentSound) {
            case sound1:
                result = music8;
                break;
            case sound2:
                result = music5;
                break;
            case sound3:
                result = music6;
                break;
            case sound4:
                result = music7;
                break;
            case sound5:
                result = music9;
                break;
            case sound7:
                result = music2;
                break;
            default:
                result = music1;
                break;
        }
        return result;
    }
}
