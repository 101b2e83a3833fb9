/*
 * Activity base that puts the shared toolbar above each screen's layout. setDataBindingLayout
 * builds a vertical container holding the toolbar and the screen's binding. It then sets the
 * lifecycle owner, wires the back arrow to finish, and runs initView and bindEvent as BaseActivity
 * does. The toolbar helpers read toolbarBinding and so work only after setDataBindingLayout has
 * run.
 */
package com.brarefen.common.base;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.databinding.ViewToolbarBinding;

/**
 * A {@link BaseActivity} whose layout sits under the common toolbar ({@code view_toolbar}):
 * back arrow on the left, title, and an optional image on the right.
 */
public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    protected ViewToolbarBinding toolbarBinding;

    /**
     * Replaces BaseActivity's version entirely rather than calling it; its steps are repeated here
     * around the container.
     */
    @Override
    public void setDataBindingLayout(@LayoutRes int layoutId) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = getLayoutInflater();
        // Attached first, so the toolbar sits at the top of the container.
        toolbarBinding = ViewToolbarBinding.inflate(inflater, content, true);
        // Inflated detached, then added with height 0 and weight 1, so the screen fills whatever
        // height the toolbar leaves.
        binding = DataBindingUtil.inflate(inflater, layoutId, content, false);
        content.addView(binding.getRoot(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(content);
        binding.setLifecycleOwner(this);
        toolbarBinding.ivLeft.setOnClickListener(v -> finish());
        // Runs after the toolbar exists, so initView may call initToolBar.
        initView();
        bindEvent();
    }

    public void initToolBar(String title) {
        toolbarBinding.tvTitle.setText(title);
    }

    public void setToolBarBg(Drawable background) {
        toolbarBinding.getRoot().setBackground(background);
    }

    public ImageView getImageViewLeft() {
        return toolbarBinding.ivLeft;
    }

    public TextView getTopicTitle() {
        return toolbarBinding.tvTitle;
    }

    /**
     * Shows the right-hand image; its clicks go to {@link #onClickCallback(View)}.
     */
    public void setRightImageOnClickListener() {
        toolbarBinding.ivRight.setVisibility(View.VISIBLE);
        // The click reaches onClickCallback with the right image's view and id.
        toolbarBinding.ivRight.setOnClickListener(this);
    }
}
