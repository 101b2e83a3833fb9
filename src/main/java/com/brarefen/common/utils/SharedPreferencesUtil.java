/*
 * Reads and writes one private SharedPreferences file named vtb_sp, fetched from the given Context
 * on every call, so any Context of the app sees the same values. Writes use apply(): the new value
 * is visible in memory at once and reaches disk in the background, with no result reported.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared settings file.
 */
public class SharedPreferencesUtil {
    private static final String NAME = "vtb_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * defValue is returned when the key is absent; a key stored as another type makes getBoolean
     * throw ClassCastException.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }
}
