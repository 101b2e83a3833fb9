/*
 * Job completion handler that cancels its host continuation, using the cancellation cause the
 * continuation derives from that job.
 */
package app.core;

import kotlin.Unit;

public final class ChildContinuation extends CompletionHandlerBase<Job> {
    public final CancellableContinuationImpl<?> host;

    public ChildContinuation(Job job, CancellableContinuationImpl<?> continuation) {
        super(job);
        this.host = continuation;
    }

    @Override
    public void onCancellation(Throwable throwable) {
        this.host.cancelWithCause(this.host.getContinuationCancellationCause(super.job));
    }

    @Override
    public Object invoke(Object cause) {
        // The completion value is cast to Throwable, so a non-Throwable argument throws
        // ClassCastException.
        this.onCancellation((Throwable)cause);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "ChildContinuation[" + this.host + "]";
    }
}
