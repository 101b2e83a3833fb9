/*
 * Declares the typed view handle for the metronome course layout: a nested title-bar binding, two
 * text views and one bindable click listener. The inflate and bind factories pass this layout's
 * resource id to the data binding runtime, which builds the concrete subclass. That subclass fills
 * these final fields and, when rebinding, gives the listener to the title bar and both text views.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class ActivityMetronomeCourseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Change it through setOnClickListener; a direct field write sets no dirty bit and would not
   * reach the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * All three views arrive already located and stay fixed, as the fields are final.
   */
  protected ActivityMetronomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitleBar, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMetronomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetronomeCourseBinding>inflateInternal(inflater, R.layout.activity_metronome_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMetronomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetronomeCourseBinding>inflateInternal(inflater, R.layout.activity_metronome_course, null, false, component);
  }

  public static ActivityMetronomeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetronomeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime uses the layout id to create the matching concrete binding for an already
    // inflated view.
    return (ActivityMetronomeCourseBinding)bind(component, view, R.layout.activity_metronome_course);
  }
}
