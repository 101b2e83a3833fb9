package app.core;

import android.util.Log;

/** Logcat log of the pay helpers (CryptoHelper, JsonUtils2, Letter, WarnData, FileUtils2). */
public final class AppLog {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logEvent(String tag, String event) {
        Log.i(tag, "event: " + event);
    }

    public static void logError(Throwable t) {
        Log.e("mspl", "error", t);
    }

    public static void logException(Throwable t) {
        logError(t);
    }
}
