package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * A pool of reusable arrays.
 */
public interface ByteArrayPool extends ArrayPool {

    <T> T get(int size, Class<T> arrayType);

    <T> T getExact(int size, Class<T> arrayType);

    /**
     * Adds the given array to the pool.
     */
    <T> void put(T array);

    void clearMemory();

    void trimMemory(int level);
}
