/*
 * Holds a thrown exception plus a handled flag that can be set once across threads. _handled is
 * only ever 0 or 1. markHandled performs a compare-and-set through the shared
 * AtomicIntegerFieldUpdater, so among concurrent callers only the first gets true.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.DebugStringsKt;

public class HandledFailure {
    /**
     * The updater finds its field by name, so _handled must stay a volatile int with exactly this
     * name.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(HandledFailure.class, "_handled");

    public final Throwable exception;
    public volatile int _handled;

    public HandledFailure(Throwable exception, boolean defaultHandled) {
        this.exception = exception;
        this._handled = defaultHandled ? 1 : 0;
    }

    public HandledFailure(Throwable exception, boolean defaultHandled, int mask, DefaultConstructorMarker marker) {
        // Bit 2 in mask means defaultHandled was omitted, so it falls back to false.
        this(exception, (mask & 2) != 0 ? false : defaultHandled);
    }

    public final boolean isHandled() {
        return this._handled != 0;
    }

    public final boolean markHandled() {
        return HANDLED_UPDATER.compareAndSet(this, 0, 1);
    }

    @Override
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + "[" + this.exception + ']';
    }

}
