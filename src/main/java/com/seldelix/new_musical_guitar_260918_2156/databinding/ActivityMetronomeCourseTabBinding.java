/*
 * Holds typed references to the views of the activity_metronome_course_tab layout: a frame
 * container, an included title bar, two tab labels and two tab marker views, plus a click listener
 * variable. The static inflate and bind methods either create the view tree or attach to an
 * existing one, and each returns the concrete subclass. The subclass supplies setOnClickListener
 * and the binding pass that pushes the listener to the views.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class ActivityMetronomeCourseTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final View viewTab1;

  @NonNull
  public final View viewTab2;

  /**
   * The subclass reads this field in its binding pass and its setter is the only writer, so the
   * getter returns the last value set, or null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass has already looked up the views; this constructor only stores them in the public
   * final fields.
   */
  protected ActivityMetronomeCourseTabBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, LayoutTitleBinding includeTitleBar, TextView tvTab1, TextView tvTab2, View viewTab1, View viewTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeTitleBar = includeTitleBar;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewTab1 = viewTab1;
    this.viewTab2 = viewTab2;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so the views
   * pick it up on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMetronomeCourseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters and is not made the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeCourseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityMetronomeCourseTabBinding>inflateInternal(inflater, R.layout.activity_metronome_course_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMetronomeCourseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeCourseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the result is not
    // attached anywhere.
    return ViewDataBinding.<ActivityMetronomeCourseTabBinding>inflateInternal(inflater, R.layout.activity_metronome_course_tab, null, false, component);
  }

  /**
   * For a view that is already inflated, such as the content view an activity has set.
   */
  public static ActivityMetronomeCourseTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetronomeCourseTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this same layout.
    return (ActivityMetronomeCourseTabBinding)bind(component, view, R.layout.activity_metronome_course_tab);
  }
}
