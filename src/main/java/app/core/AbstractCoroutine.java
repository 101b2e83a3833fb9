/*
 * Base for a coroutine that is also its own job, continuation and scope, with subclasses reacting
 * through the empty hook methods. Its context is the parent context plus this object, and that
 * context is what getContext, getCoroutineContext and the exception handler receive. start links
 * to the parent job, then hands the block, its receiver and this continuation to the chosen start
 * strategy. resumeWith moves the job towards completion, and onCompletionInternal turns a final
 * state into onCancelled for a HandledFailure or onCompleted for an ordinary value.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public abstract class AbstractCoroutine<T> extends JobSupport implements Job, Continuation<T>, CoroutineScope {
    public final CoroutineContext parentContext;
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean z) {
        super(z);
        this.parentContext = parentContext;
        this.context = parentContext.plus(this);
    }

    public final void initParentJob() {
        // Reads the parent job from parentContext rather than context, because context also
        // contains this coroutine.
        initParentJobInternal(this.parentContext.get(Job.Key));
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        if (obj instanceof HandledFailure) {
            HandledFailure handledFailure = (HandledFailure) obj;
            onCancelled(handledFailure.exception, handledFailure.isHandled());
            return;
        }
        // Any state that is not a HandledFailure is taken as the result value; the cast to T is
        // unchecked.
        onCompleted((T) obj);
    }

    @Override
    public final void onCancelling() {
        onCancellationHook();
    }

    @Override
    public String debugName() {
        // With a name in the context, the result is the quoted name, a colon and the base name,
        // for example "worker": followed by the base text; without one, only the base name.
        String format = NameFormatter.format(this.context);
        if (format == null) {
            return super.debugName();
        }
        StringBuilder sb = new StringBuilder();
        sb.append('\"');
        sb.append(format);
        sb.append("\":");
        sb.append(super.debugName());
        return sb.toString();
    }

    @Override
    public final void handleJobException(Throwable th) {
        ExceptionHandler.handleCoroutineException(this.context, th);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public final <R> void start(CoroutineStart coroutineStart, R r, Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2) {
        // The parent link is set up before the block is started, so the job already belongs to its
        // parent when the block runs.
        initParentJob();
        coroutineStart.invoke(function2, r, this);
    }

    @Override
    public String nameString() {
        return DebugStrings.getClassSimpleName(this) + " was cancelled";
    }

    public void onCancelled(Throwable th, boolean z) {
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    public void onResumed(Object obj) {
        afterCompletion(obj);
    }

    public void onCompleted(T t) {
    }

    @Override
    public final void resumeWith(Object obj) {
        Object makeCompletingOnce = makeCompletingOnce(CoroutineUtilsKt.toState(obj));
        // onResumed is skipped while completion is still waiting on child jobs, so it only sees a
        // state that was not that waiting marker.
        if (makeCompletingOnce != JobStates.COMPLETING_WAITING_CHILDREN) {
            onResumed(makeCompletingOnce);
        }
    }

    public void onCancellationHook() {
    }
}
