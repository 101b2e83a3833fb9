/*
 * Adds to Continuation a method that registers a callback taking a Throwable and returning Unit.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface CancellableTarget<T> extends Continuation<T> {
    void addCancelListener(Function1<? super Throwable, Unit> onCancelCallback);
}
