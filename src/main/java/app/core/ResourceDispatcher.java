/*
 * A key-addressed store of Glide resources. It offers lookup, a replace that takes and returns
 * nullable resources, clearing and priority setting, and listeners that are told of ready
 * resources through onResourceReady.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

public interface ResourceDispatcher {

    public interface ResourceListener {
        void onResourceReady(@NonNull Resource<?> decodeResult);
    }

    void addListener(@NonNull ResourceListener resourceListener);

    void clear();

    @Nullable
    Resource<?> get(@NonNull Key key);

    @Nullable
    Resource<?> replace(@NonNull Key key, @Nullable Resource<?> decodeResult);

    void setPriority(int priority);
}
