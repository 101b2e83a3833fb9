/*
 * Declares the typed binding for the activity_tuner_course_detail layout. It exposes the
 * FrameLayout flContainer and the included title bar's binding, and holds one bindable click
 * listener. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.activity_tuner_course_detail, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setOnClickListener and copies the
 * listener into the title bar when bindings run.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class ActivityTunerCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass supplies both views from its mapped binding array. Their order here (container,
   * then title bar) must match the order of the arguments it passes.
   */
  protected ActivityTunerCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, LayoutTitleBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeTitleBar = includeTitleBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the listener last passed to the setter, or null before any has been set, without
   * waiting for a rebind.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityTunerCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTunerCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityTunerCourseDetailBinding>inflateInternal(inflater, R.layout.activity_tuner_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTunerCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTunerCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityTunerCourseDetailBinding>inflateInternal(inflater, R.layout.activity_tuner_course_detail, null, false, component);
  }

  public static ActivityTunerCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTunerCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ActivityTunerCourseDetailBinding)bind(component, view, R.layout.activity_tuner_course_detail);
  }
}
