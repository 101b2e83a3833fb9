/*
 * Reads JVM system properties through the kotlinx coroutines helper, returning a default when a
 * property is absent and range-checking numbers.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class SystemProperties {
    /**
     * Gets a boolean system property. If the property does not exist,
     * the return value will be [default].
     */
    public static final boolean getBoolean(String str, boolean z) {
        String value = SystemPropsKt.systemProp(str);
        // Boolean.parseBoolean is true only for "true" in any letter case, so any other present
        // value gives false rather than the default.
        return value != null ? Boolean.parseBoolean(value) : z;
    }

    public static final int getInt(String str, int i, int min, int max) {
        return (int) SystemPropsKt.systemProp(str, i, min, max);
    }

    /**
     * Here max is the default, min the lower bound and type the upper bound.
     */
    public static final long getLong(String str, long max, long min, long type) {
        String value = SystemPropsKt.systemProp(str);
        if (value == null) {
            // An absent property returns the default without a range check.
            return max;
        }
        Long parsed = StringsKt.toLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + value + '\'').toString());
        }
        long longValue = parsed;
        // Bounds are inclusive: with min 1 and upper 10, "0" and "11" throw while "10" is
        // returned.
        if (!(min <= longValue && longValue <= type)) {
            throw new IllegalStateException(("System property '" + str + "' should be in range " + min + ".." + type + ", but is '" + longValue + '\'').toString());
        }
        return longValue;
    }

    // Bits 4 and 8 of the mask select the default lower and upper bounds.
    public static /* synthetic */ long getLong(String str, long max, long min, long type, int i, Object obj) {
        if ((i & 4) != 0) {
            min = 1;
        }
        if ((i & 8) != 0) {
            type = Long.MAX_VALUE;
        }
        // Unlike the four-argument getLong, this goes straight to systemProp with the adjusted
        // bounds.
        return SystemPropsKt.systemProp(str, max, min, type);
    }

    public static /* synthetic */ int getInt(String str, int i, int min, int max, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            min = 1;
        }
        if ((i2 & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        return SystemPropsKt.systemProp(str, i, min, max);
    }

}
