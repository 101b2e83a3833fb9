/*
 * Helpers for Kotlin Result failures: wrap a non-null throwable as a failure, or rethrow the
 * stored throwable when a result is a failure.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;

public final class ResultKt {
    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Success values return normally. A failure's throwable is rethrown as is, even when it is a
     * checked exception.
     */
    public static final void throwOnFailure(Object obj) {
        if (obj instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) obj).exception);
        }
    }

    // Rethrows any throwable without having to declare it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
