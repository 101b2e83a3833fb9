/*
 * BasePool subclass that runs create, clear and release inside a block synchronized on one
 * per-instance lock object, so these three calls are serialized across threads sharing the pool.
 */
package app.core;

public class SynchronizedPool<T> extends BasePool<T> {
    public final Object lock;

    public SynchronizedPool() {
        this.lock = new Object();
    }

    @Override
    public T create() {
        T t;
        synchronized (this.lock) {
            t = super.create();
        }
        return t;
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            super.clear();
        }
    }

    @Override
    public boolean release(T instance) {
        boolean releaseRef;
        synchronized (this.lock) {
            releaseRef = super.release(instance);
        }
        return releaseRef;
    }
}
