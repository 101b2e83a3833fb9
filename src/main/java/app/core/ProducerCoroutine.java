/*
 * Wraps a block into a continuation at construction, passing this job twice, and runs it only when
 * onCancellation is called.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ProducerCoroutine extends StandaloneJob
{
    public final Continuation<Unit> channel;

    public ProducerCoroutine(ExecutionContext parent, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block)
    {
        super(parent, false);
        this.channel = CoroutineFactory.create(block, this, this);
    }

    // Starts the stored block as a cancellable coroutine.
    @Override
    public void onCancellation()
    {
        CancellableStarter.startCancellable(this.channel, this);
    }
}
