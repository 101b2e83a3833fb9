/*
 * Null-tolerant emptiness and blankness checks, plus a hand-written hash that uses multiplier 31.
 */
package app.core;

import java.util.regex.Pattern;

public class StringUtils2 {
    /**
     * Matches one or more consecutive tab, carriage-return or newline characters as a single run.
     */
    public static final Pattern LINE_BREAK_PATTERN = Pattern.compile("([\t\r\n])+");

    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * Uses the same recurrence as String.hashCode: "ab" gives 97*31+98 = 3105, an empty string
     * gives 0, and long strings overflow and wrap. A null argument throws at length().
     */
    public static int stringHash(String str) {
        int length = str.length();
        int i = 0;
        if (length > 0) {
            for (char c : str.toCharArray()) {
                i = (i * 31) + c;
            }
        }
        return i;
    }
}
