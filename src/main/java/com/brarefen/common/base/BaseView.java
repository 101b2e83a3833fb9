package com.brarefen.common.base;

/**
 * What a presenter may ask of its screen while it works.
 */
public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
