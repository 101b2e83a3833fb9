package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands in for the Main dispatcher when none could be made: any use throws, naming the cause and
 * the factory's hint (kotlinx.coroutines' own class is not public).
 */
public final class MissingMainCoroutineDispatcher extends MainCoroutineDispatcher {
    public final Throwable cause;
    public final String errorHint;

    public MissingMainCoroutineDispatcher(Throwable cause, String errorHint) {
        this.cause = cause;
        this.errorHint = errorHint;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return this;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        throw missing();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        throw missing();
    }

    @Override
    public String toString() {
        return "Dispatchers.Main[missing" + (cause != null ? ", cause=" + cause : "") + ']';
    }

    private IllegalStateException missing() {
        if (cause == null) {
            MainDispatcherFallback.throwMissingMainDispatcher();
        }
        return new IllegalStateException("Module with the Main dispatcher had failed to initialize"
                + (errorHint != null ? ". " + errorHint : ""), cause);
    }
}
