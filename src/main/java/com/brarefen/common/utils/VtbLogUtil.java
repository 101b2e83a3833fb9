/*
 * Logs errors under the caller's tag and debug lines under the fixed tag "VTB"; String.valueOf
 * prints a null message as "null".
 */
package com.brarefen.common.utils;

import android.util.Log;

/**
 * Logcat output under the app's tag.
 */
public class VtbLogUtil {
    private static final String TAG = "VTB";

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
