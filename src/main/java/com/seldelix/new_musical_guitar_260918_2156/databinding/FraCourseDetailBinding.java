/*
 * Holds the views of the fra_course_detail layout: a top image, a background view, title texts and
 * a content text. It also holds a bindable click listener. Static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and bind overloads wrap a view already inflated
 * from it. The overloads without a component use DataBindingUtil's default component. The concrete
 * subclass keeps the listener but gives it to no view.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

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

import com.wytyq.tunerlitevtb.R;

public abstract class FraCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitl3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The five views are resolved before this constructor and are fixed for the binding's lifetime;
   * vBg is typed only as View.
   */
  protected FraCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTopBg, TextView tvContent, TextView tvTitl3, TextView tvTitle, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.tvContent = tvContent;
    this.tvTitl3 = tvTitl3;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  /**
   * The implementation records the listener and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root just provides
   * layout parameters.
   */
  @NonNull
  public static FraCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraCourseDetailBinding>inflateInternal(inflater, R.layout.fra_course_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, and the caller adds the root view.
   */
  @NonNull
  public static FraCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraCourseDetailBinding>inflateInternal(inflater, R.layout.fra_course_detail, null, false, component);
  }

  /**
   * Wraps an existing fra_course_detail view tree using the default component.
   */
  public static FraCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the lookup match this binding type, and the result is cast.
   */
  @Deprecated
  public static FraCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraCourseDetailBinding)bind(component, view, R.layout.fra_course_detail);
  }
}
