/*
 * Computes a value once, on the first getValue call, by double-checked locking.
 * Singleton2.INSTANCE marks the not-yet-computed state, the volatile field lets later reads skip
 * the lock, and the initializer is dropped after it runs.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy<T> implements ValueHolder<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0<? extends T> initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = Singleton2.INSTANCE;
        // With no lock given, the object itself is the monitor.
        this.lock = (Object)(lock == null ? (Object)this : lock);
    }

    // Default-argument constructor: bit 2 of the mask drops the given lock
    public SynchronizedLazy(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    @Override
    public T getValue() {
        Object current = this.value;
        if(current != Singleton2.INSTANCE) {
            return (T)current;
        } else {
            synchronized(this.lock) {
                current = this.value;
                if(current == Singleton2.INSTANCE) {
                    Function0<? extends T> function = this.initializer;
                    Intrinsics.checkNotNull(function);
                    current = function.invoke();
                    this.value = current;
                    // Clearing the initializer releases whatever it captured; it is never read
                    // again once value is set.
                    this.initializer = null;
                }

                return (T)current;
            }
        }
    }

    public boolean isInitialized() {
        return this.value != Singleton2.INSTANCE;
    }

    @Override
    public String toString() {
        // Checks isInitialized first, so printing does not trigger the computation.
        return this.isInitialized()?String.valueOf(this.getValue()):"Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        // Serializing forces the value to be computed and writes a plain holder of it instead of
        // this object.
        return new ValueHolder2<>(this.getValue());
    }
}
