package com.ads.logging;

import android.util.Log;

/** Stand-in for the ad SDK's error logger com.ads.logging.ErrorLogger: logs the error. */
public final class ErrorLogger {
    public static void log(Throwable t) {
        Log.w("ErrorLogger", t);
    }
}
