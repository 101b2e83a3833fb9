package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A Store is itself a ContextElement.Element, so it can be combined with other elements through
 * bind.
 */
public interface Store<S> extends ContextElement.Element {
    S getState(ContextElement context);
    void dispatch(ContextElement context, S newState);

    /**
     * Static forwarders to ElementDefaults, so a Store reuses the default element behaviour
     * without overriding it.
     */
    final class StoreBridge {
        public static <S> ContextElement toStore(Store<S> store,
                                                ContextElement.Selector<?> selector) {
            return ContextElement.Element.ElementDefaults.select(store, selector);
        }

        public static <S, R> R reduce(Store<S> store,
                                      R initial,
                                      Function2<? super R, ? super ContextElement.Element, ? extends R> operation) {
            return ContextElement.Element.ElementDefaults.fold(store, initial, operation);
        }

        public static <S, E extends ContextElement.Element> E unwrap(Store<S> store,
                                                                     ContextElement.Selector<E> selector) {
            return ContextElement.Element.ElementDefaults.get(store, selector);
        }

        public static <S> ContextElement bind(Store<S> store, ContextElement other) {
            return ContextElement.Element.ElementDefaults.plus(store, other);
        }
    }
}
