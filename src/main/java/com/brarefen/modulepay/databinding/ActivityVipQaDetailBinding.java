/*
 * Abstract binding for `activity_vip_qa_detail`. It holds the six views that have ids as final
 * fields, declares the onClickListener variable, and offers static inflate and bind entry points.
 * The overloads without a component pass `DataBindingUtil`'s default one on to the deprecated
 * overloads, which go through `ViewDataBinding` and the module's mapper to
 * `ActivityVipQaDetailBindingImpl`.
 */
package com.brarefen.modulepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.widget.view.StatusBarView;
import com.brarefen.modulepay.R;

public abstract class ActivityVipQaDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQaQuestionAvatar;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvQaQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Changed only through `setOnClickListener` in the subclass, which also schedules the rebind
   * that hands the listener to `ivTitleBack`.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * `_localFieldCount` counts observed fields; the subclass passes 0, so no field change ever
   * triggers a rebind.
   */
  protected ActivityVipQaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQaQuestionAvatar, ImageView ivTitleBack, RecyclerView rvAnswers, StatusBarView statusBar, TextView tvQaQuestion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQaQuestionAvatar = ivQaQuestionAvatar;
    this.ivTitleBack = ivTitleBack;
    this.rvAnswers = rvAnswers;
    this.statusBar = statusBar;
    this.tvQaQuestion = tvQaQuestion;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by `ActivityVipQaDetailBindingImpl`; passing null removes the back-arrow listener
   * on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVipQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot should be true only when root is meant to become
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout and asks the mapper for its binding, so the root must
    // carry the tag "layout/activity_vip_qa_detail_0" or the mapper throws.
    return ViewDataBinding.<ActivityVipQaDetailBinding>inflateInternal(inflater, R.layout.activity_vip_qa_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated without being attached to any container.
    return ViewDataBinding.<ActivityVipQaDetailBinding>inflateInternal(inflater, R.layout.activity_vip_qa_detail, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; a view from another layout fails the
   * mapper's tag check.
   */
  public static ActivityVipQaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipQaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because `DataBinderMapperImpl` builds `ActivityVipQaDetailBindingImpl` for
    // this layout id.
    return (ActivityVipQaDetailBinding)bind(component, view, R.layout.activity_vip_qa_detail);
  }
}
