/*
 * Answers whether the running device's API level, read from Build.VERSION.SDK_INT on every call,
 * is below, at or above fixed thresholds, so callers can branch on platform version without
 * repeating the comparison.
 */
package app.core;

import android.os.Build;

public class AndroidVersion {

    public static boolean isBeforeApi23() {
        boolean ret = false;
        // Strictly below M (API 23), so API 22 and older return true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ret = true;
        }
        return ret;
    }

    public static boolean isApi30OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isApi29OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isApi28OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isApi26OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isApi33OrHigher() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isApi24OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * 是否为Android 7.0
     */
    public static boolean isApi24() {
        // Exact match, so API 25 and later return false here.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N;
    }
}
