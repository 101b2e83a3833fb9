package app.core;

import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Glide's DecodeJob, for its disk cache provider (package-private there), which DecodeJob's
 * callback is.
 */
public final class DecodeTask {

    public interface DiskCacheProvider {
        DiskCache obtain();
    }
}
