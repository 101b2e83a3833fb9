/*
 * Adapts a Kotlin lambda into a coroutine cancel handler: invoke casts its argument to Throwable
 * and forwards it to the lambda, then returns Unit.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;

public final class InvokeOnCancel extends CancelHandler {
    public final Function1<Throwable, Unit> handler;

    public InvokeOnCancel(Function1<? super Throwable, Unit> handler) {
        // The cast only narrows the generic type, and the same function object is stored.
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    public void onCancel(Throwable cause) {
        handler.invoke(cause);
    }

    public Object invoke(Object p1) {
        onCancel((Throwable) p1);
        return Unit.INSTANCE;
    }

    public String toString() {
        // Debug form shows the lambda's class name and this handler's hex identity.
        return "InvokeOnCancel[" + DebugStringsKt.getClassSimpleName(handler) + '@' + DebugStringsKt.getHexAddress(this) + ']';
    }
}
