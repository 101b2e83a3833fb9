package app.core;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public abstract class ObjectPool2<T extends CompletionCallback> {
    public final Queue<T> pool;

    public abstract T onComplete();

    public ObjectPool2() {
        this.pool = Util.createQueue(20);
    }

    // Reuses a pooled instance, or creates a new one when the pool is empty.
    public T acquire() {
        T poll = this.pool.poll();
        return poll == null ? onComplete() : poll;
    }

    /**
     * Keeps at most 20 instances; anything released once the queue is full is simply not kept.
     */
    public void release(T instance) {
        if (this.pool.size() < 20) {
            this.pool.offer(instance);
        }
    }
}
