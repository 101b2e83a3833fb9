/*
 * A singleton coroutine context holding no elements. Lookups find nothing, folding returns the
 * initial value untouched, adding another context yields that context, and removing a key yields
 * this context, so it acts as the identity for plus.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

/**
 * An empty coroutine context.
 */
public final class EmptyContext implements CoroutineContext, Serializable {
    private static final long serialVersionUID = 0L;
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");

        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * Deserialization returns INSTANCE, so the singleton stays unique and identity comparisons
     * keep working.
     */
    private final Object readResolve() {
        return EmptyContext.INSTANCE;
    }
}
