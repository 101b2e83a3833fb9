/*
 * Static wrappers that pass withContext and launch straight to kotlinx BuildersKt, so Java code
 * can call them. launch$default fills in Kotlin-style default arguments from a bit mask before
 * delegating.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineHelpersKt {
    public static final <T> Object withContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> $completion) {
        return BuildersKt.withContext(context, block, $completion);
    }

    public static final Job launch(CoroutineScope $this$launch, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.launch($this$launch, context, start, block);
    }

    /**
     * Bit 1 of i means the default context (empty), bit 2 the default start; obj is ignored.
     */
    public static Job launch$default(CoroutineScope $this$launch, CoroutineContext context, CoroutineStart start, Function2 block, int i, Object obj) {
        // For example, i = 3 launches with EmptyCoroutineContext and CoroutineStart.DEFAULT,
        // ignoring both arguments, while i = 2 keeps the given context and uses the default start.
        return BuildersKt.launch($this$launch, (i & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (i & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
