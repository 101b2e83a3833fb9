/*
 * Static logging facade: each static call goes through treeBroadcaster, which forwards it to every
 * LogTree in the forest array. Because forest starts as an empty array, logging does nothing until
 * an array of trees is assigned to it.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class Logger {
    public static final List<LogTree> trees = new ArrayList<>();
    public static final LogTree[] EMPTY_TREES = new LogTree[0];
    /**
     * Volatile, so a newly assigned array is seen on every thread, and each loop below iterates
     * the array it read once.
     */
    public static volatile LogTree[] forest = EMPTY_TREES;

    /**
     * Static fields initialise in textual order, so treeBroadcaster exists once the class is
     * loaded, before any of these methods can run.
     */
    public static void logError(Throwable error, String message, Object... args) {
        treeBroadcaster.logError(error, message, args);
    }

    public static void logInfo(String message, Object... args) {
        treeBroadcaster.logInfo(message, args);
    }

    public static void logThrowable(Throwable error) {
        treeBroadcaster.logThrowable(error);
    }

    // Forwards every call to all trees in the current forest.
    public static final LogTree treeBroadcaster = new LogTree() {

        @Override
        public void logError(Throwable error, String message, Object... args) {
            for (LogTree t : forest) {
                t.logError(error, message, args);
            }
        }

        @Override
        public void logInfo(String message, Object... args) {
            for (LogTree t : forest) {
                t.logInfo(message, args);
            }
        }

        @Override
        public void logThrowable(Throwable error) {
            for (LogTree t : forest) {
                t.logThrowable(error);
            }
        }
    };

    public abstract static class LogTree {
        /**
         * Each thread sees its own value in this ThreadLocal.
         */
        public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        public abstract void logInfo(String message, Object... args);

        public abstract void logError(Throwable throwable, String message, Object... args);

        public abstract void logThrowable(Throwable throwable);

    }
}
