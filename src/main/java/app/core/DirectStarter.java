/*
 * Starts a Kotlin suspend function that has a receiver as a new coroutine. It creates the
 * coroutine without interception, wraps it with the interceptor of the completion's context, and
 * resumes it with Unit so that it runs; the coroutine's outcome is delivered to the given
 * completion continuation.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DirectStarter {
    public static final <R, T> void start(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, r, continuation));
        Result.Companion companion = Result.Companion;
        intercepted.resumeWith(Result.constructorImpl(Unit.INSTANCE));
    }
}
