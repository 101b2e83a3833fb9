/*
 * onCreate first runs the base activity's setup, then asks the subclass for its view model. If
 * there is one, it shows the loading dialog while the model's loading value is true and hides it
 * otherwise.
 */
package com.lorvadex.module_user.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.lorvadex.module_user.model.BaseViewModel;

/**
 * An account screen with a {@link BaseViewModel}: the loading dialog follows its requests.
 */
public abstract class UserViewModelBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {

    /**
     * Called once per onCreate, after super.onCreate, so the returned model must already exist;
     * returning null skips the observer.
     */
    public abstract BaseViewModel setBaseViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseViewModel viewModel = setBaseViewModel();
        if (viewModel != null) {
            viewModel.loading.observe(this, loading -> {
                if (Boolean.TRUE.equals(loading)) {
                    showLoadingDialog();
                } else {
                    hideLoadingDialog();
                }
            });
        }
    }
}
