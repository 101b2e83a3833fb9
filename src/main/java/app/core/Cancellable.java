/*
 * Cancellation contract, plus a nested callback through which a Glide data fetch reports that it
 * started, that a resource is ready along with its source and keys, or that it failed.
 */
package app.core;

import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.DataSource;

public interface Cancellable {
    void cancel();

    boolean isCancelled();

    interface FetchCallback {
        void onResourceReady(Key key, @Nullable Object fetched, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onFailed(Key key, Exception exception, DataFetcher<?> fetcher, DataSource dataSource);

        void onStarted();
    }
}
