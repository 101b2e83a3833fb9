package app.core;

import androidx.annotation.Nullable;

public interface Cancellable {
    void cancel();

    boolean isCancelled();

    interface FetchCallback {
        void onResourceReady(DigestUpdater key, @Nullable Object fetched, DataFetcher<?> fetcher, DataSource dataSource, DigestUpdater attemptedKey);

        void onFailed(DigestUpdater key, Exception exception, DataFetcher<?> fetcher, DataSource dataSource);

        void onStarted();
    }
}
