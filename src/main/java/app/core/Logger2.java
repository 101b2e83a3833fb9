/*
 * Logging contract with a factory that picks the logger. When AndroidLogger is available and a
 * main looper is found, it returns an Android logger tagged EventBus. Otherwise it falls back to a
 * logger that prints to standard output.
 */
package app.core;

import android.os.Looper;

import java.util.logging.Level;

public interface Logger2 {

    void log(Level level, String msg);

    void log(Level level, String msg, Throwable th);

    class LoggerFactory {
        public static Logger2 create() {
            if (AndroidLogger.isAvailable() && findMainLooper() != null) {
                return new AndroidLogger("EventBus");
            }
            return new ConsoleLogger();
        }

        /**
         * Gets the main looper object for Android or returns null.
         */
        public static Object findMainLooper() {
            try {
                return Looper.getMainLooper();
            } catch (RuntimeException e) {
                // Off the device, the Android stub classes throw a RuntimeException, which is
                // taken to mean that there is no main looper.
                return null;
            }
        }
    }

    class ConsoleLogger implements Logger2 {

        @Override
        public void log(Level level, String msg) {
            System.out.println("[" + level + "] " + msg);
        }

        @Override
        public void log(Level level, String msg, Throwable th) {
            System.out.println("[" + level + "] " + msg);
            // The stack trace goes to the same stream as the message; a null th throws here.
            th.printStackTrace(System.out);
        }
    }
}
