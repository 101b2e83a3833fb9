package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A handler attached to a job, run with the cause when the job is cancelled; usable as a
 * (Throwable) -> Unit function.
 */
public abstract class CompletionHandlerBase<J> implements Function1 {
    public final J job;

    public CompletionHandlerBase(J job) {
        this.job = job;
    }

    public abstract void onCancel(Throwable cause);
}
