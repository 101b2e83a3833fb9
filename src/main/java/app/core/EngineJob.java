/*
 * Holds job flags, an executor, request listeners, and an optional logger and scheduler. The
 * getters supply fallbacks when those fields are unset. The executor starts as a single cached
 * thread pool that every instance shares unless the field is replaced.
 */
package app.core;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EngineJob {
    public static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();
    public ExecutorService executor = DEFAULT_EXECUTOR;
    public Logger2 glideContext;
    public ThreadScheduler handler;
    public boolean isCallbackCompleted = true;
    public boolean isCancelled;
    public boolean isDiskCacheable = true;
    public boolean isFailed;
    public boolean isMemoryCachingEnabled = true;
    public boolean isOnlyRetrieveFromCache = true;
    public boolean isPaused;
    public boolean isRetainedInstance = true;
    public List<RequestListener> requestListeners;

    /**
     * Returns the main Looper, or null when the call throws a RuntimeException, so callers can run
     * where no Android Looper is available.
     */
    public static Object getMainLooperOrNull() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A handler set explicitly always wins. Otherwise a new main-looper scheduler is built on each
     * call, but only when AndroidLogger.isLoggable() is true and a main looper exists; in every
     * other case the result is null.
     */
    public ThreadScheduler getHandler() {
        ThreadScheduler threadScheduler = this.handler;
        if (threadScheduler != null) {
            return threadScheduler;
        }
        if (!AndroidLogger.isLoggable()) {
            return null;
        }
        Object mainLooperOrNull = getMainLooperOrNull();
        if (mainLooperOrNull != null) {
            return new ThreadScheduler.LooperThreadScheduler((Looper) mainLooperOrNull);
        }
        return null;
    }

    /**
     * Falls back to a new logger from the factory on every call while the field is null; the
     * created logger is never stored in the field.
     */
    public Logger2 getGlideContext() {
        Logger2 logger2 = this.glideContext;
        return logger2 != null ? logger2 : Logger2.LoggerFactory.create();
    }
}
