/*
 * Declares an error callback that is also a Kotlin function from Throwable to Unit.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public abstract class ErrorHandler extends Feature implements Function1<Throwable, Unit> {
    public abstract void onError(Throwable throwable);
}
