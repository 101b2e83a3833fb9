/*
 * Converts a time-signature string such as "6/8" into its number of beats per bar, which equals
 * the signature's numerator.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1;

import kotlin.jvm.internal.Intrinsics;

public final class BeatType {
    private BeatType() {
    }

    public static final BeatType INSTANCE = new BeatType();
    public static final String TWO_FOUR = "2/4";
    public static final String THREE_FOUR = "3/4";
    public static final String FOUR_FOUR = "4/4";
    public static final String THREE_EIGHT = "3/8";
    public static final String FIVE_EIGHT = "5/8";
    public static final String SIX_EIGHT = "6/8";
    public static final String SEVEN_EIGHT = "7/8";
    /**
     * Intrinsics.areEqual compares with equals and treats null safely, so null matches no
     * constant. Any input other than the seven constants, null included, gives 4: "9/8" gives 4,
     * while "3/8" gives 3.
     */
    public final int getBeatNum(String beatType) {
        int result;
        if (Intrinsics.areEqual(beatType, TWO_FOUR)) {
            result = 2;
        } else if (Intrinsics.areEqual(beatType, THREE_FOUR)) {
            result = 3;
        } else if (Intrinsics.areEqual(beatType, FOUR_FOUR)) {
            result = 4;
        } else if (Intrinsics.areEqual(beatType, THREE_EIGHT)) {
            result = 3;
        } else if (Intrinsics.areEqual(beatType, FIVE_EIGHT)) {
            result = 5;
        } else if (Intrinsics.areEqual(beatType, SIX_EIGHT)) {
            result = 6;
        } else {
            result = Intrinsics.areEqual(beatType, SEVEN_EIGHT) ? 7 : 4;
        }

        return result;
    }
}
