package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A handler run once with the cause when a continuation is cancelled; usable as a
 * (Throwable) -> Unit function.
 */
public abstract class CancelHandler implements Function1 {
    public abstract void onCancel(Throwable cause);
}
