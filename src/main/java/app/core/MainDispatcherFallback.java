/*
 * Builds the Main coroutine dispatcher from a factory and, if creation fails, substitutes a
 * MissingMainCoroutineDispatcher holding the error and the factory's hint. Because SUPPORT_MISSING
 * is true, createFailedDispatcher returns that substitute rather than throwing.
 */
package app.core;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherFallback {
    public static final boolean SUPPORT_MISSING = true;

    public static final MissingMainCoroutineDispatcher createFailedDispatcher(Throwable th, String str) {
        try {
            if (SUPPORT_MISSING) {
                return new MissingMainCoroutineDispatcher(th, str);
            }
            if (th != null) {
                throw th;
            }
            throwMissingMainDispatcher();
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Bit 1 of i clears th and bit 2 clears str; for example i = 3 passes null for both. obj is
     * ignored.
     */
    public static MissingMainCoroutineDispatcher createFailedDispatcher$default(Throwable th, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        return createFailedDispatcher(th, str);
    }


    public static final Void throwMissingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }


    public static final MainCoroutineDispatcher createDispatcher(MainDispatcherFactory mainDispatcherFactory, List<? extends MainDispatcherFactory> list) {
        try {
            return mainDispatcherFactory.createDispatcher(list);
        } catch (Throwable th) {
            // Any throwable from the factory, including errors, is caught here and turned into the
            // substitute dispatcher.
            return MainDispatcherFallback.createFailedDispatcher(th, mainDispatcherFactory.hintOnError());
        }

    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure removes this cast, so the throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
