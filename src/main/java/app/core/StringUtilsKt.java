/*
 * Drops the first n characters of a string and rejects a negative n.
 */
package app.core;

import kotlin.ranges.RangesKt;

public class StringUtilsKt extends StringUtilsBase{

    public static final String dropChars(String $this$drop, int n) {
        boolean it = !(n >= 0);
        if (it) {
            throw new IllegalArgumentException(("Requested character count " + n + " is less than zero.").toString());
        }
        // n is capped at the length, so dropChars("guitar", 2) gives "itar" and n = 9 gives an
        // empty string.
        String result = $this$drop.substring(RangesKt.coerceAtMost(n, $this$drop.length()));
        return result;
    }
    
}
