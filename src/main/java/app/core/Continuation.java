/*
 * Declares a coroutine continuation: its context, plus resumption with an untyped result.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    public abstract CoroutineContext getContext();

    public abstract void resumeWith(Object result);
}
