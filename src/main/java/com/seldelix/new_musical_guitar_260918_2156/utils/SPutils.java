/*
 * Reads and writes int and string settings in the private preferences file app_settings, reached
 * through the application instance on each call.
 */
package com.seldelix.new_musical_guitar_260918_2156.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarefen.common.base.VTBApplication;

/**
 * The app's own settings (background image, metronome sound …).
 */
public class SPutils {
    private static SharedPreferences sp() {
        return VTBApplication.getInstance().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        // apply writes to disk in the background, but the new value can be read back at once.
        sp().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
