/*
 * Declares the typed view handle for the metronome course detail layout: a nested title-bar
 * binding, a content text view and one bindable click listener. The inflate and bind factories
 * pass this layout's resource id to the data binding runtime, which creates the concrete subclass
 * that fills the two final fields and applies the listener.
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

public abstract class ActivityMetronomeCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final TextView tvContent;

  /**
   * Write it through setOnClickListener, which the subclass implements; getOnClickListener only
   * reads this field.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Both views come already located from the inflated tree and stay fixed as final fields.
   */
  protected ActivityMetronomeCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitleBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tvContent = tvContent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMetronomeCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetronomeCourseDetailBinding>inflateInternal(inflater, R.layout.activity_metronome_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMetronomeCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMetronomeCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ActivityMetronomeCourseDetailBinding>inflateInternal(inflater, R.layout.activity_metronome_course_detail, null, false, component);
  }

  public static ActivityMetronomeCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetronomeCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime create the matching concrete binding for a view already
    // inflated from this layout.
    return (ActivityMetronomeCourseDetailBinding)bind(component, view, R.layout.activity_metronome_course_detail);
  }
}
