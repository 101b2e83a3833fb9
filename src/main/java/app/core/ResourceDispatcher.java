package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lookups by key may return null, and replace also accepts a null result.
 */
public interface ResourceDispatcher {

    public interface ResourceListener {
        void onResourceReady(@NonNull DecodeResult<?> decodeResult);
    }

    void addListener(@NonNull ResourceListener resourceListener);

    void clear();

    @Nullable
    DecodeResult<?> get(@NonNull Key key);

    @Nullable
    DecodeResult<?> replace(@NonNull Key key, @Nullable DecodeResult<?> decodeResult);

    void setPriority(int priority);
}
