/*
 * A coroutine context element carrying state S, read through getState and replaced through
 * dispatch; StoreBridge forwards the standard Element operations to Kotlin's DefaultImpls.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public interface Store<S> extends CoroutineContext.Element {
    S getState(CoroutineContext context);
    void dispatch(CoroutineContext context, S newState);

    final class StoreBridge {
        public static <S> CoroutineContext toStore(Store<S> store,
                                                CoroutineContext.Key<?> selector) {
            // Performs minusKey: an empty context when selector matches the store's key, otherwise
            // the store.
            return CoroutineContext.Element.DefaultImpls.minusKey(store, selector);
        }

        public static <S, R> R reduce(Store<S> store,
                                      R initial,
                                      Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            // Calls operation once, with initial and the store.
            return CoroutineContext.Element.DefaultImpls.fold(store, initial, operation);
        }

        public static <S, E extends CoroutineContext.Element> E unwrap(Store<S> store,
                                                                     CoroutineContext.Key<E> selector) {
            // Returns the store as E when its key equals selector, else null.
            return CoroutineContext.Element.DefaultImpls.get(store, selector);
        }

        public static <S> CoroutineContext bind(Store<S> store, CoroutineContext other) {
            // Combines the store with other, like + on contexts.
            return CoroutineContext.Element.DefaultImpls.plus(store, other);
        }
    }
}
