/*
 * Coroutine wrapper that passes the context and true to BaseCoroutine and forwards each completion
 * to a wrapped Resumable. A resume either goes through the delegate's intercepted form with
 * dispatch, or calls the delegate's resumeWith directly. In both paths the taken state is first
 * turned into a result by recoverResult.
 */
package app.core;

public class ContinuationWrapper2<T> extends BaseCoroutine<T> implements CallStackFrame {
    public final Resumable<T> delegate;

    public ContinuationWrapper2(ExecutionContext context, Resumable<? super T> uCont) {
        super(context, true);
        // Unchecked cast that narrows the "? super T" continuation to Resumable<T>.
        this.delegate = (Resumable<T>) uCont;
    }

    @Override
    public final CallStackFrame getCallerFrame() {
        Resumable<T> continuation = this.delegate;
        // Exposes the delegate as the next frame when it is one, so stack walking continues
        // through it; otherwise the chain ends here.
        return continuation instanceof CallStackFrame ? (CallStackFrame) continuation : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final boolean isDispatchNeeded() {
        return true;
    }

    // Resumes the delegate through its intercepted (dispatched) form.
    @Override
    public void dispatchResume(Object takenState) {
        Resumable<T> continuation = this.delegate;
        DispatchedResume.resumeWithDispatch(ResumableUtils.intercept(continuation), CoroutineUtilsKt.recoverResult(takenState, continuation));
    }

    @Override
    public void resumeDirectly(Object takenState) {
        Resumable<T> continuation = this.delegate;
        // Unlike dispatchResume, this skips interception and calls resumeWith on the raw delegate.
        continuation.resumeWith(CoroutineUtilsKt.recoverResult(takenState, continuation));
    }
}
