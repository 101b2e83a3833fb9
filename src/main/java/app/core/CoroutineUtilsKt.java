/*
 * Converts between Kotlin Result values and coroutine completion states. A failed result is
 * wrapped in a HandledFailure, and a HandledFailure is turned back into a failed Result. When
 * stack-trace recovery is enabled and the continuation is also a CoroutineStackFrame, the
 * exception is first rebuilt with that frame's stack. Successful values pass through both
 * directions untouched.
 */
package app.core;

public final class CoroutineUtilsKt {
    // Turns a result into a completion state; a failure gets its stack trace recovered when possible.
    public static final <T> Object recoverStackTrace(Object obj, CancellableTarget<?> cancellableTarget) {
        Throwable exception = Result.exceptionOrNull(obj);
        if (exception != null) {
            Throwable recovered = exception;
            // Recovery needs both the debug flag and a target that exposes a stack frame;
            // otherwise the original exception is kept as is.
            if (DebugConfig.isRecoveryEnabled() && (cancellableTarget instanceof CoroutineStackFrame)) {
                recovered = StackTraceRecovery.recoverFromStackFrame(exception, (CoroutineStackFrame) cancellableTarget);
            }
            obj = new HandledFailure(recovered, false, 2, null);
        }
        return obj;
    }

    // Turns a completion state back into a result, recovering the failure's stack trace when possible.
    public static final <T> Object recoverResult(Object obj, Continuation<? super T> continuation) {
        Object result;
        // Only a HandledFailure becomes a failure; any other object is treated as a successful
        // value.
        if (obj instanceof HandledFailure) {
            Result.Companion companion = Result.Companion;
            Throwable exception = ((HandledFailure) obj).exception;
            if (DebugConfig.isRecoveryEnabled() && (continuation instanceof CoroutineStackFrame)) {
                exception = StackTraceRecovery.recoverFromStackFrame(exception, (CoroutineStackFrame) continuation);
            }
            result = ResultKt.createFailure(exception);
        } else {
            Result.Companion companion = Result.Companion;
            result = obj;
        }
        return Result.constructorImpl(result);
    }

    /**
     * Does the same as recoverStackTrace but never rebuilds the stack trace.
     */
    public static final <T> Object toState(Object obj) {
        Throwable exceptionOrNull = Result.exceptionOrNull(obj);
        return exceptionOrNull != null ? new HandledFailure(exceptionOrNull, false, 2, null) : obj;
    }
}
