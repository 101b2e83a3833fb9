package com.byazt.fe;

import android.util.Log;

/** Stand-in for the ad SDK's error reporter com.byazt.fe.ErrorReporter: logs the error. */
public final class ErrorReporter {
    public static void report(Throwable t) {
        Log.w("ErrorReporter", t);
    }
}
