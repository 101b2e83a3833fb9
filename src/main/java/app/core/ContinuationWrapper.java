/*
 * Coroutine continuation base that keeps its own coroutine context and lazily caches the
 * interceptor-wrapped form of itself. intercepted() asks the context's ContinuationInterceptor
 * once and stores the result. releaseIntercepted() hands that wrapper back to the interceptor and
 * replaces the cache with a completed marker.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContinuationWrapper extends BaseContinuationImpl {
    private final CoroutineContext _context;

    @Override
    public CoroutineContext getContext() {
        CoroutineContext element = _context;
        // Throws NullPointerException when no context was supplied, for example when the
        // one-argument constructor received a null completion.
        Intrinsics.checkNotNull(element);
        return element;
    }

    public ContinuationWrapper(Continuation<Object> completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationWrapper(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    /**
     * Null until the first interception, this instance when no interceptor exists, and
     * CompletedContinuation.INSTANCE after release.
     */
    private transient Continuation<Object> intercepted;

    // Cached result of the context's interceptor; falls back to this instance.
    public final Continuation<Object> intercepted() {
        Continuation<Object> result = intercepted;
        if (result == null) {
            CoroutineContext context = getContext();
            ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
            result = (interceptor != null) ? interceptor.interceptContinuation(this) : null;
            if (result == null) result = this;
            this.intercepted = result;
        }
        return result;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Only a wrapper distinct from this came from the interceptor, so a cache of null or this
        // needs no release.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = getContext();
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            interceptor.releaseInterceptedContinuation(intercepted);
        }
        // The marker keeps a later intercepted() call from wrapping again, because the cache is no
        // longer null.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
