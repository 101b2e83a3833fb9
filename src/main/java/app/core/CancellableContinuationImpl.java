/*
 * Bridges a suspended caller and whoever later resumes or cancels it. The caller invokes
 * getResultOrThrow, which links to the parent Job found in the delegate's context and then races
 * trySuspend against trySetResumedDispatch over _decision. _state leaves UndefinedState, possibly
 * by way of one CancelHandler, for a final result or a CancelledContinuation, and every change
 * goes through compare-and-set loops so that concurrent resume, cancel and listener registration
 * settle on one winner. Resuming or cancelling stores the final state, releases the parent handle,
 * and dispatches the delegate unless the caller has not yet suspended, in which case the caller
 * reads the state directly.
 */
package app.core;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function1;

public class CancellableContinuationImpl<T> extends DispatchedTask<T> implements CancellableTarget<T>, CoroutineStackFrame {
    /**
     * _decision is 0 while neither side has acted, 1 once the caller suspended in trySuspend, and
     * 2 once a resumption came first in trySetResumedDispatch; it leaves 0 only once.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableContinuationImpl.class, "_decision");
    /**
     * _state starts as UndefinedState and changes only by compare-and-set, so a writer that loses
     * the race retries on the fresh value.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(CancellableContinuationImpl.class, Object.class, "_state");
    public final Continuation<T> delegate;
    public final CoroutineContext delegateContext;
    public volatile int _decision;
    public volatile Object _state;
    /**
     * _parentHandle is null until installParentHandle registers with the parent Job, and becomes
     * NonDisposableHandle after detaching, which also blocks any later install.
     */
    public volatile Object _parentHandle;

    @Override
    public CoroutineContext getContext() {
        return this.delegateContext;
    }

    public String name() {
        return "CancellableContinuation";
    }

    @Override
    public <T> T unwrap(Object obj) {
        // A ResultBox yields its value and a CompletedWithHandler yields its result; any other
        // state is returned as is.
        return (T) (obj instanceof ResultBox ? ((ResultBox) obj).value : obj instanceof CompletedWithHandler ? ((CompletedWithHandler) obj).result : obj);
    }

    public final void alreadyHasHandlerError(Function1<? super Throwable, Unit> function1, Object obj) {
        throw new IllegalStateException(("It's prohibited to register multiple handlers, tried to register " + function1 + ", already has " + obj).toString());
    }

    public final CancelHandler makeHandler(Function1<? super Throwable, Unit> function1) {
        // A function that already is a CancelHandler is reused; any other function is wrapped in
        // InvokeOnCancel.
        return function1 instanceof CancelHandler ? (CancelHandler) function1 : new InvokeOnCancel(function1);
    }

    @Override
    public void addCancelListener(Function1<? super Throwable, Unit> function1) {
        // The handler is built lazily and kept across retries, so a lost compare-and-set does not
        // create it again.
        CancelHandler handler = null;
        while (true) {
            Object state = getState();
            if (state instanceof UndefinedState) {
                if (handler == null) {
                    handler = makeHandler(function1);
                }
                // The compare-and-set fails if another thread changed the state meanwhile; the
                // loop then rereads and takes the matching branch.
                if (STATE_UPDATER.compareAndSet(this, state, handler)) {
                    return;
                }
            } else if (state instanceof CancelHandler) {
                // Only one handler may be registered; a second one throws.
                alreadyHasHandlerError(function1, state);
            } else if (state instanceof CancelledContinuation) {
                // markHandled returns false when a handler has already claimed this cancellation,
                // which counts as a duplicate registration.
                if (!((CancelledContinuation) state).markHandled()) {
                    alreadyHasHandlerError(function1, state);
                }
                try {
                    // The continuation is already cancelled, so the listener runs at once; it
                    // receives the exception when the state is a HandledFailure, and null
                    // otherwise.
                    if (!(state instanceof HandledFailure)) {
                        state = null;
                    }
                    HandledFailure handledFailure = (HandledFailure) state;
                    function1.invoke(handledFailure != null ? handledFailure.exception : null);
                    return;
                } catch (Throwable th) {
                    // A failure inside the listener is reported to the context's exception handler
                    // instead of being thrown to the caller.
                    ExceptionHandler.handle(getContext(), new CancellationHandlerException("Exception in cancellation handler for " + this, th));
                    return;
                }
            } else {
                // The continuation already completed with a value, so the listener is dropped and
                // is not called.
                return;
            }
        }
    }

    /**
     * Reports whether the continuation is finished. In resume mode 0 it also asks a
     * ChildContinuation delegate for a parent exception; if one exists, the continuation is
     * cancelled with it and true is returned even when it was still running.
     */
    public final boolean cancelOnParentCancel() {
        Throwable parentException;
        boolean completed = isCompleted();
        if (this.resumeMode != 0) {
            return completed;
        }
        Continuation<T> continuation = this.delegate;
        ChildContinuation childContinuation = (ChildContinuation) (!(continuation instanceof ChildContinuation) ? null : continuation);
        if (childContinuation != null && (parentException = childContinuation.getParentException(this)) != null) {
            if (!completed) {
                makeCancelled(parentException);
            }
            return true;
        }
        return completed;
    }

    @Override
    public void callOnCancellation(Object obj, Throwable th) {
        if (obj instanceof CompletedWithHandler) {
            try {
                ((CompletedWithHandler) obj).onCancellation.invoke(th);
            } catch (Throwable th2) {
                ExceptionHandler.handle(getContext(), new CancellationHandlerException("Exception in cancellation handler for " + this, th2));
            }
        }
    }

    public final void dispatchResume(int i) {
        // If the caller has not yet suspended, marking the decision as resumed is enough, because
        // getResultOrThrow will read the state directly; otherwise the delegate is dispatched.
        if (trySetResumedDispatch()) {
            return;
        }
        DispatchedTaskKt.dispatch(this, i);
    }

    public final void alreadyResumedError(Object obj) {
        throw new IllegalStateException(("Already resumed, but proposed with update " + obj).toString());
    }

    /**
     * Returns true when the caller wins the race and must suspend, and false when a resumption
     * already arrived (2); a second suspension (1) throws.
     */
    public final boolean trySuspend() {
        while (true) {
            int i = this._decision;
            if (i != 0) {
                if (i == 2) {
                    return false;
                }
                throw new IllegalStateException("Already suspended".toString());
            }
            if (DECISION_UPDATER.compareAndSet(this, 0, 1)) {
                return true;
            }
        }
    }

    public Throwable getContinuationCancellationCause(Job job) {
        return job.getCancellationException();
    }

    public final DisposableHandle getParentHandle() {
        return (DisposableHandle) this._parentHandle;
    }

    public CancellableContinuationImpl(Continuation<? super T> continuation, int i) {
        super(i);
        this.delegate = (Continuation<T>) continuation;
        this.delegateContext = continuation.getContext();
        this._decision = 0;
        this._state = UndefinedState.INSTANCE;
        this._parentHandle = null;
    }

    @Override
    public final Continuation<T> getDelegate() {
        return this.delegate;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        return (CoroutineStackFrame) (continuation instanceof CoroutineStackFrame ? continuation : null);
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    public final void detachParentHandle() {
        // The handle is disposed and then replaced with NonDisposableHandle, which is non-null, so
        // installParentHandle will not register again.
        DisposableHandle parentHandle = getParentHandle();
        if (parentHandle != null) {
            parentHandle.dispose();
        }
        setParentHandle(NonDisposableHandle.INSTANCE);
    }

    public final Object getState() {
        return this._state;
    }

    public boolean isCompleted() {
        // Any state that is not an IncompleteState counts as completed, including a cancelled one.
        return !(getState() instanceof IncompleteState);
    }

    public final boolean isCancelledParent() {
        Continuation<T> continuation = this.delegate;
        if (continuation instanceof ChildContinuation) {
            return ((ChildContinuation) continuation).isCancelledBy(this);
        }
        return false;
    }

    public final boolean cancelParent(Throwable th) {
        // Only resume mode 0 delegates cancellation to a ChildContinuation; other modes and other
        // delegates report false.
        if (this.resumeMode != 0) {
            return false;
        }
        Continuation<T> continuation = this.delegate;
        ChildContinuation childContinuation = (ChildContinuation) (continuation instanceof ChildContinuation ? continuation : null);
        if (childContinuation != null) {
            return childContinuation.childCancelled(th);
        }
        return false;
    }

    public final void detachParentIfNotCancelled() {
        // The parent link is kept while the parent itself cancelled this continuation.
        if (isCancelledParent()) {
            return;
        }
        detachParentHandle();
    }

    public boolean makeCancelled(Throwable th) {
        while (true) {
            Object state = getState();
            // A state that has already completed or been cancelled is left alone and false is
            // returned without running any handler.
            if (!(state instanceof IncompleteState)) {
                return false;
            }
            // The new state records whether a handler was registered, so that addCancelListener
            // can treat a later registration correctly.
            CancelledContinuation cancelledContinuation = new CancelledContinuation(this, th, state instanceof CancelHandler);
            if (STATE_UPDATER.compareAndSet(this, state, cancelledContinuation)) {
                // The handler runs only after this compare-and-set wins, so one cancellation
                // invokes it at most once.
                if (state instanceof CancelHandler) {
                    try {
                        ((CancelHandler) state).onCancel(th);
                    } catch (Throwable th2) {
                        ExceptionHandler.handle(getContext(), new CancellationHandlerException("Exception in cancellation handler for " + this, th2));
                    }
                }
                detachParentIfNotCancelled();
                // Cancellation resumes the caller in mode 0, whatever this continuation's own
                // resumeMode is.
                dispatchResume(0);
                return true;
            }
        }
    }

    /**
     * Returns true when the resumption beats the caller's suspension (0 to 2), false when the
     * caller already suspended (1); a second resumption (2) throws.
     */
    public final boolean trySetResumedDispatch() {
        while (true) {
            int i = this._decision;
            if (i != 0) {
                if (i == 1) {
                    return false;
                }
                throw new IllegalStateException("Already resumed".toString());
            }
            if (DECISION_UPDATER.compareAndSet(this, 0, 2)) {
                return true;
            }
        }
    }

    public final void setParentHandle(DisposableHandle disposableHandle) {
        this._parentHandle = disposableHandle;
    }

    public final void cancelWithCause(Throwable th) {
        if (cancelParent(th)) {
            return;
        }
        // When the parent accepts the cancellation through childCancelled, this continuation is
        // left to be cancelled through the parent; otherwise it cancels itself and releases the
        // parent link.
        makeCancelled(th);
        detachParentIfNotCancelled();
    }

    public final void installParentHandle() {
        Job parent;
        // Nothing is installed if the continuation is already done or was just cancelled by the
        // parent, if a handle already exists, or if the context holds no Job.
        if (cancelOnParentCancel() || getParentHandle() != null || (parent = this.delegate.getContext().get(Job.KEY)) == null) {
            return;
        }
        // The parent is started before the completion handler is registered on it.
        parent.start();
        DisposableHandle handle = Job.Companion.invokeOnCompletion$default(parent, true, false, new ChildCompletion(parent, this), 2, null);
        setParentHandle(handle);
        // A resumption may have finished before the handle was stored, when detaching still saw
        // null; in that case the new handle is released here so that it is not left registered.
        if (isCompleted() && !isCancelledParent()) {
            handle.dispose();
            setParentHandle(NonDisposableHandle.INSTANCE);
        }
    }

    @Override
    public Object getResult() {
        return getState();
    }

    public final Object getResultOrThrow() {
        try {
            installParentHandle();
            // On suspension the caller receives the suspension marker, and the result arrives
            // later through dispatch.
            if (trySuspend()) {
                return CoroutineIntrinsics.getCoroutineSuspended();
            }
            Object state = getState();
            // A stored failure is rethrown, with its stack trace rebuilt when debug mode is on.
            if (state instanceof HandledFailure) {
                Throwable th = ((HandledFailure) state).exception;
                if (!DebugConfig.isEnabled()) {
                    throw th;
                }
                throw StackTraceRecovery.recoverStackTrace(th, this);
            }
            // In resume mode 1 a stored value is discarded if the Job is no longer active: the
            // value's onCancellation callback runs and the Job's cancellation exception is thrown
            // instead.
            if (this.resumeMode == 1) {
                Job job = getContext().get(Job.KEY);
                if (job != null && !job.isActive()) {
                    Throwable cancellationException = job.getCancellationException();
                    callOnCancellation(state, cancellationException);
                    if (!DebugConfig.isEnabled()) {
                        throw cancellationException;
                    }
                    throw StackTraceRecovery.recoverStackTrace(cancellationException, this);
                }
            }
            return unwrap(state);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same Throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void resumeWith(Object obj) {
        // The Result is converted into a state object and then resumed with this continuation's
        // own mode.
        tryResumeWith(CoroutineUtilsKt.toState(obj, this), this.resumeMode);
    }

    @Override
    public String toString() {
        return name() + '(' + DebugStrings.getClassSimpleName(this.delegate) + "){" + getState() + "}@" + DebugStrings.getHexAddress(this);
    }

    public final CancelledContinuation tryResumeWith(Object obj, int i) {
        while (true) {
            Object state = getState();
            // From an incomplete state the new value is installed, the parent link is released and
            // the caller is resumed; null tells the caller that nothing was cancelled.
            if (state instanceof IncompleteState) {
                if (STATE_UPDATER.compareAndSet(this, state, obj)) {
                    detachParentIfNotCancelled();
                    dispatchResume(i);
                    return null;
                }
                continue;
            } else if ((state instanceof CancelledContinuation) && ((CancelledContinuation) state).makeResumed()) {
                return (CancelledContinuation) state;
            }
            // Any other completed state means a double resume; alreadyResumedError throws, so the
            // loop does not run again from here.
            alreadyResumedError(obj);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Because of generic erasure the cast to E is not checked at runtime, so any Throwable
        // passes through as an unchecked throw.
        throw (E) thrown;
    }
}
