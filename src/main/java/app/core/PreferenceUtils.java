/*
 * Reads and writes single values in one SharedPreferences file, "PictureSpUtils", opened in
 * private mode. getPreferences opens the file on first use and caches it in the static field, so
 * later calls reuse it whatever context they pass. Writes go through apply, which updates memory
 * at once and saves to disk in the background.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    public static SharedPreferences preferences;

    public static void setString(Context context, String key, String value) {
        SharedPreferences sharedPrefs = getPreferences(context);
        sharedPrefs.edit().putString(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPrefs = getPreferences(context);
        sharedPrefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean2(Context context, String key, boolean defValue) {
        SharedPreferences sharedPrefs = getPreferences(context);
        // Returns defValue when the key has never been set.
        return sharedPrefs.getBoolean(key, defValue);
    }

    public static SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("PictureSpUtils", Context.MODE_PRIVATE);
        }

        return preferences;
    }
}
