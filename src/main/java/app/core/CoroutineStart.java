/*
 * Lists the ways a coroutine block can be launched and routes start to the matching starter. Only
 * LAZY reports isLazy, and for LAZY the start call returns without running the block.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public final boolean isLazy() {
        return this == LAZY;
    }

    /**
     * Starts the block in this mode; LAZY starts nothing here.
     */
    public final <R, T> void start(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        switch (this) {
            case DEFAULT:
                // The standard library creates the coroutine and resumes it at once.
                ContinuationKt.startCoroutine(block, receiver, completion);
                return;
            case ATOMIC:
                DirectStarter.start(block, receiver, completion);
                return;
            case UNDISPATCHED:
                // The block runs in the current thread until its first suspension point.
                UndispatchedKt.startCoroutineUndispatched(block, receiver, completion);
                return;
            case LAZY:
                return;
            default:
                // Reached only if a constant were added to the enum without a case here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
