/*
 * Holds two shared executors: one runs each task at once on the calling thread, the other queues
 * each task to run later on the main thread through Glide's Util.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import com.bumptech.glide.util.Util;

public final class ExecutorHolder {
    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            // Runs synchronously, so exceptions reach the caller of execute.
            command.run();
        }
    };

    public static final Executor backgroundExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            Util.postOnUiThread(command);
        }
    };

    public static Executor getDirectExecutor() {
        return directExecutor;
    }

    public static Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
