package app.core;

/**
 * EventBus's Android log (org.greenrobot.eventbus.android.AndroidLogger) as a Logger2.
 */
public class AndroidLogger extends org.greenrobot.eventbus.android.AndroidLogger implements Logger2 {
    public AndroidLogger(String tag) {
        super(tag);
    }

    /** Whether android.util.Log can be used here. */
    public static boolean isAvailable() {
        return isAndroidLogAvailable();
    }

    /** Same check as isAvailable. */
    public static boolean isLoggable() {
        return isAndroidLogAvailable();
    }
}
