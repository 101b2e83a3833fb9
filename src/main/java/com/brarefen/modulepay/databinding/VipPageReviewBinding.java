/*
 * Abstract binding for `vip_page_review`. It exposes two RecyclerViews, the two ConstraintLayouts
 * `clReviewMore` and `clQaMore`, and the onClickListener variable that the implementation attaches
 * to both layouts. Static inflate and bind helpers reach `VipPageReviewBindingImpl` through the
 * module's mapper.
 */
package com.brarefen.modulepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.modulepay.R;

public abstract class VipPageReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQaMore;

  @NonNull
  public final ConstraintLayout clReviewMore;

  @NonNull
  public final RecyclerView rvQa;

  @NonNull
  public final RecyclerView rvReview;

  /**
   * One listener serves both clickable layouts, so its handler has to tell them apart by view id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * `clQaMore` and `clReviewMore` arrive in that order; the subclass takes them from `bindings[2]`
   * and `bindings[1]`.
   */
  protected VipPageReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clQaMore, ConstraintLayout clReviewMore, RecyclerView rvQa, RecyclerView rvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQaMore = clQaMore;
    this.clReviewMore = clReviewMore;
    this.rvQa = rvQa;
    this.rvReview = rvReview;
  }

  /**
   * Stores the listener and schedules a rebind; null detaches the listener from both layouts.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VipPageReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with `DataBindingUtil`'s default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipPageReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated root must carry the tag "layout/vip_page_review_0", or the mapper throws.
    return ViewDataBinding.<VipPageReviewBinding>inflateInternal(inflater, R.layout.vip_page_review, root, attachToRoot, component);
  }

  @NonNull
  public static VipPageReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipPageReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the root itself.
    return ViewDataBinding.<VipPageReviewBinding>inflateInternal(inflater, R.layout.vip_page_review, null, false, component);
  }

  public static VipPageReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipPageReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on `DataBinderMapperImpl` building `VipPageReviewBindingImpl` for this
    // layout id.
    return (VipPageReviewBinding)bind(component, view, R.layout.vip_page_review);
  }
}
