/*
 * Throttles actions to at most one per three seconds across the whole process.
 */
package app.core;

import android.os.SystemClock;

/**
 * 限流器
 */
public class RateLimiter {
    public static long lastClickTime = -1L;

    public static synchronized boolean isFastClick() {
        boolean flag;
        long li_now;

        flag = true;
        li_now = SystemClock.elapsedRealtime();
        // Only accepted calls move the timestamp, so repeated fast calls don't extend the wait.
        if (li_now - lastClickTime >= 3000L) {
            lastClickTime = li_now;
            flag = false;
        }

        return flag;
    }

}
