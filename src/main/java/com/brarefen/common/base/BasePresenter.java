package com.brarefen.common.base;

/**
 * Marker for the presenters that screens create through {@code createPresenter}.
 */
public interface BasePresenter {
    /** Lets go of what the presenter holds (subscriptions, players); nothing by default. */
    default void unsubscribe() {
    }
}
