/*
 * Routes a result to the callback stored under its request id in a shared concurrent map.
 */
package app.core;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// 结果分发器类
public final class ResultDispatcher {
    public static final Map<String, ResultCallback> callbacks = new ConcurrentHashMap<>();
    public static long lastRequestId = -1;

    public static void dispatchResult(String requestId, int resultCode, String result, Bundle extras) {
        // Using remove rather than get makes each registered callback fire at most once, and an
        // unknown id does nothing.
        ResultCallback callback = callbacks.remove(requestId);
        if (callback != null) {
            try {
                callback.onResult(resultCode, result, extras);
            } catch (Throwable t) {
                ErrorLogger.log(t);
            }
        }
    }

    public interface ResultCallback {
        void onResult(int resultCode, String resultData, Bundle extras);
    }
}
