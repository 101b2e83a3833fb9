/*
 * Screen base that owns a layout's binding and presenter and offers shared helpers. Those helpers
 * are a loading dialog made once and reused, short toasts, and starting another activity with
 * optional extras. A subclass calls super.onCreate and then setDataBindingLayout. That call sets
 * the content, ties the binding to this lifecycle, and only then runs initView and bindEvent, so
 * both may use binding. Clicks on views given this activity as their listener are forwarded to
 * onClickCallback.
 */
package com.brarefen.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.utils.ToastUtils;

/**
 * Screen base: a subclass calls {@link #setDataBindingLayout(int)} from onCreate, which makes the
 * layout's binding the content and then runs {@link #initView()} and {@link #bindEvent()}.
 * Clicks given to this activity as a listener reach {@link #onClickCallback(View)}.
 */
public abstract class BaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener {
    protected VB binding;
    protected P presenter;
    protected AppCompatActivity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Calling it again replaces the content with a new binding and runs initView and bindEvent a
     * second time.
     */
    public void setDataBindingLayout(@LayoutRes int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        // With the activity as lifecycle owner, LiveData used in layout expressions is observed
        // and updates the views only while the screen is active.
        binding.setLifecycleOwner(this);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showLoadingDialog() {
        // A finishing activity gets no dialog, so none is put up on a window that is going away.
        if (isFinishing()) return;
        // Made on first use and reused afterwards. It is not cancelable, so back presses and
        // outside taps leave it up until hideLoadingDialog is called.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(new ProgressBar(this), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing when no dialog was ever made or it is already hidden, so extra calls are
        // harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void skipAct(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is destroyed so its window is not leaked.
        hideLoadingDialog();
        super.onDestroy();
    }
}
