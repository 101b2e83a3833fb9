package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps its own context and caches the interceptor's wrapper of this continuation.
 */
public abstract class ContinuationWrapper extends BaseContinuation {
    private final ContextElement _context;

    @Override
    public ContextElement getContext() {
        ContextElement element = _context;
        Intrinsics.checkNotNull(element);
        return element;
    }

    /**
     * Takes the context from completion; a null completion makes getContext fail its check.
     */
    public ContinuationWrapper(Resumable<Object> completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationWrapper(Resumable<Object> completion, ContextElement context) {
        super(completion);
        this._context = context;
    }

    private transient Resumable<Object> intercepted;

    // Cached result of the context's interceptor; falls back to this instance.
    public final Resumable<Object> intercepted() {
        Resumable<Object> result = intercepted;
        if (result == null) {
            ContextElement context = getContext();
            ResumableInterceptor interceptor = context.get(ResumableInterceptor.KEY);
            result = (interceptor != null) ? interceptor.interceptContinuation(this) : null;
            if (result == null) result = this;
            this.intercepted = result;
        }
        return result;
    }

    @Override
    public void releaseIntercepted() {
        Resumable<Object> intercepted = this.intercepted;
        if (intercepted != null && intercepted != this) {
            ContextElement context = getContext();
            ContextElement.Element element = context.get(ResumableInterceptor.KEY);
            Intrinsics.checkNotNull(element);
            ResumableInterceptor interceptor = (ResumableInterceptor) element;
            interceptor.releaseInterceptedContinuation(intercepted);
        }
        // Marks the continuation released so intercepted() never asks the interceptor again.
        this.intercepted = Placeholder.PLACEHOLDER;
    }
}
