package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide's BaseRequestOptions under the app's names: build() = centerCrop(), setStrategy =
 * diskCacheStrategy, setKey = signature, setType = decode, and priority of the app's Priority.
 */
public abstract class ImageLoadOptionsBase<T extends ImageLoadOptionsBase<T>> extends BaseRequestOptions<T> {

    public T build() {
        return centerCrop();
    }

    public T priority(Priority priority) {
        return priority(com.bumptech.glide.Priority.valueOf(priority.name()));
    }

    public T setStrategy(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public T setKey(Key key) {
        return signature(key);
    }

    public T setType(Class<?> type) {
        return decode(type);
    }
}
