/*
 * Resumes a suspended continuation with a result object and chooses where that resume runs. A
 * DispatchedScheduler is handed to its interceptor's dispatcher, queued on the current thread's
 * unconfined event loop, or resumed inline while that loop's use count is held; any other
 * continuation is resumed directly. Before dispatching or queuing, the converted state is stored
 * in pendingValue and user is set to 1, so the scheduler carries what it resumes with.
 */
package app.core;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

public final class DispatchedResume {
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    public static final Symbol getUndefined() {
        return UNDEFINED;
    }

    public static final <T> void resumeWithDispatch(Continuation<? super T> continuation, Object obj) {
        if (continuation instanceof DispatchedScheduler) {
            DispatchedScheduler scheduler = (DispatchedScheduler) continuation;
            Object state = CoroutineUtilsKt.toState(obj);
            // On the dispatch path the scheduler itself is the task given to dispatch, and this
            // method returns without resuming anything here.
            if (scheduler.continuationIntercepted.isDispatchNeeded(scheduler.getContext())) {
                scheduler.pendingValue = state;
                scheduler.user = 1;
                scheduler.continuationIntercepted.dispatch(scheduler.getContext(), scheduler);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop();
            // When this thread's unconfined loop is already running, the resume is queued on that
            // loop, which drains it, instead of running here.
            if (eventLoop.isUnconfinedLoopActive()) {
                scheduler.pendingValue = state;
                scheduler.user = 1;
                eventLoop.dispatchUnconfined(scheduler);
                return;
            }
            // Holds the event loop for the inline resume; every exit, normal or by an error
            // rethrown from handleFatalException, decrements the count again.
            eventLoop.incrementUseCount(true);
            try {
                boolean cancelled;
                Job job = scheduler.getContext().get(Job.Key);
                // A job that is no longer active turns the resume into a failure carrying its
                // CancellationException, and the original result is not delivered.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    Result.Companion companion = Result.Companion;
                    cancelled = true;
                    scheduler.resumeWith(Result.constructorImpl(ResultKt.createFailure(cancellationException)));
                } else {
                    cancelled = false;
                }
                if (!cancelled) {
                    CoroutineContext context = scheduler.getContext();
                    // The thread context is switched for the resume and restored in finally, even
                    // if resumeWith throws.
                    Object updateThreadContext = ThreadContext.updateThreadContext(context, scheduler.countOrElement);
                    try {
                        scheduler.continuation.resumeWith(obj);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        ThreadContext.restoreThreadContext(context, updateThreadContext);
                    }
                }
                // Drains events queued on the unconfined loop during the resume, including nested
                // resumes that took the queued branch above.
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable th) {
                try {
                    scheduler.handleFatalException(th, null);
                } catch (Throwable th2) {
                    eventLoop.decrementUseCount(true);
                    throw th2;
                }
            }
            eventLoop.decrementUseCount(true);
        } else {
            continuation.resumeWith(obj);
        }
    }
}
