/*
 * Maps a time signature string to its beats per bar.
 */
package app.core;

public final class TimeSignatureUtil {
    /**
     * Exact match only: "3/4" gives 3, an unlisted value such as "12/8" gives 4, and null throws.
     */
    public static int beatsPerBar(String timeSignature) {
        switch (timeSignature) {
            case "3/4":
            case "3/8":
                return 3;
            case "5/8":
                return 5;
            case "6/8":
                return 6;
            case "7/8":
                return 7;
            case "2/4":
                return 2;
            default:
                return 4;
        }
    }
}
