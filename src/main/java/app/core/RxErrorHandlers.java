/*
 * Ready-made RxJava functions: an error filter for lifecycle exceptions, a Boolean pass-through
 * test and a mapper to a cancelled Completable.
 */
package app.core;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.concurrent.CancellationException;
import com.trello.rxlifecycle4.OutsideLifecycleException;

public final class RxErrorHandlers {
    public static final Function<Throwable, Boolean> ABORT_ERROR_FILTER = new Function<Throwable, Boolean>() {
        @Override
        public final Boolean apply(Throwable th) {
            if (th instanceof OutsideLifecycleException) {
                return true;
            }
            // Any other throwable is rethrown here, with checked ones wrapped in a
            // RuntimeException.
            Exceptions.propagate(th);
            return false;
        }
    };
    public static final Predicate<Boolean> TRUE_PREDICATE = new Predicate<Boolean>() {
        @Override
        public final boolean test(Boolean bool) {
            // A null Boolean fails here with a NullPointerException on unboxing.
            return bool.booleanValue();
        }
    };
    public static final Function<Object, Completable> CANCEL_ERROR_MAPPER = new Function<Object, Completable>() {
        @Override
        public final Completable apply(Object obj) {
            // The input is ignored; every item maps to a Completable that fails with
            // CancellationException.
            return Completable.error(new CancellationException());
        }
    };
}
