/*
 * Declares the typed binding for the activity_tuner_course_detail2 layout. It exposes the included
 * title bar's binding as includeTitleBar and holds one bindable click listener. Every static
 * inflate and bind method ends in ViewDataBinding with R.layout.activity_tuner_course_detail2, and
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass implements setOnClickListener and pushes the stored listener into the views
 * when bindings run.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class ActivityTunerCourseDetail2Binding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only a subclass can call this, passing the title binding it found among the mapped views;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ActivityTunerCourseDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the listener last passed to the setter, or null if none was set; it reads the field
   * directly, so it does not wait for a rebind.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityTunerCourseDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTunerCourseDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityTunerCourseDetail2Binding>inflateInternal(inflater, R.layout.activity_tuner_course_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTunerCourseDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTunerCourseDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places binding.getRoot() in a
    // view hierarchy.
    return ViewDataBinding.<ActivityTunerCourseDetail2Binding>inflateInternal(inflater, R.layout.activity_tuner_course_detail2, null, false, component);
  }

  public static ActivityTunerCourseDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTunerCourseDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (ActivityTunerCourseDetail2Binding)bind(component, view, R.layout.activity_tuner_course_detail2);
  }
}
