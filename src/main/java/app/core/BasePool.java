package app.core;

import java.util.ArrayDeque;

/** A pool of reusable instances: create() hands back a released one, or null when none is left. */
public class BasePool<T> {
    private final ArrayDeque<T> pool = new ArrayDeque<>();

    public T create() {
        return pool.poll();
    }

    /** False when the instance is already in the pool. */
    public boolean release(T instance) {
        return !pool.contains(instance) && pool.add(instance);
    }

    public void clear() {
        pool.clear();
    }
}
