/*
 * Wraps one of Glide's strategies and forwards every cache decision to it. The two constants let
 * code use Glide's ALL or AUTOMATIC strategy under the app's own type.
 */
package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's disk-cache strategy under the app's name. DEFAULT is Glide's default (AUTOMATIC).
 */
public final class CacheStrategy extends DiskCacheStrategy {
    public static final CacheStrategy ALL = new CacheStrategy(DiskCacheStrategy.ALL);
    public static final CacheStrategy DEFAULT = new CacheStrategy(DiskCacheStrategy.AUTOMATIC);

    /**
     * The wrapped Glide strategy that answers every override.
     */
    private final DiskCacheStrategy strategy;

    /**
     * The constructor is private, so ALL and DEFAULT are the only instances.
     */
    private CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * Each override hands the call to the wrapped strategy unchanged, so caching behaves exactly
     * like Glide's ALL or AUTOMATIC.
     */
    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
