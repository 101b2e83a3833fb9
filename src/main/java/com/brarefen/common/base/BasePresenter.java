package com.brarefen.common.base;

/**
 * Marker for the presenters that screens create through {@code createPresenter}.
 */
public interface BasePresenter {
}
