package app.core;

import android.util.Log;

/** Logs errors that NetworkUtils and ResultDispatcher catch and go on after. */
public final class ErrorLogger {
    public static void log(Throwable t) {
        Log.w("ErrorLogger", t);
    }
}
