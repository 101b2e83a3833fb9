package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static pass-throughs; each returns whatever CoroutineBuilders returns.
 */
public final class CoroutineHelpersKt {
    public static final <T> Object withContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> $completion) {
        return CoroutineBuilders.withContext(context, block, $completion);
    }

    public static final Job launch(CoroutineScope $this$launch, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return CoroutineBuilders.launch($this$launch, context, start, block);
    }

    /**
     * The int and Object arguments are forwarded untouched to CoroutineBuilders.launch$default.
     */
    public static Job launch$default(CoroutineScope $this$launch, CoroutineContext context, CoroutineStart start, Function2 block, int i, Object obj) {
        return CoroutineBuilders.launch$default($this$launch, context, start, block, i, obj);
    }
}
