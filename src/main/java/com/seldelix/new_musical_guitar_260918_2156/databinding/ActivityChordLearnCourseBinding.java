/*
 * Holds typed references to the chord course screen's banner image, its included title bar and its
 * list, plus the bindable click listener. It builds instances by inflating that layout or by
 * binding a view tree already inflated from it. The non-deprecated overloads pass the default
 * binding component to the deprecated ones, which give the layout resource id to the base
 * ViewDataBinding. The subclass applies the listener to views only on the binding pass that
 * follows setOnClickListener.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wytyq.tunerlitevtb.R;

/**
 * Only the title bar takes part in binding. The banner and the list are plain references for the
 * caller to fill.
 */
public abstract class ActivityChordLearnCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Read by the subclass on each pass. Assigning it directly marks nothing dirty, so go through
   * setOnClickListener.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ActivityChordLearnCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView banner, LayoutTitleBinding includeTitleBar,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.includeTitleBar = includeTitleBar;
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityChordLearnCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChordLearnCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller places its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChordLearnCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChordLearnCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chord_learn_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChordLearnCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chord_learn_course, null, false, component);
  }

  @Deprecated
  public static ActivityChordLearnCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree inflated from activity_chord_learn_course.
    return (ActivityChordLearnCourseBinding)bind(component, view, R.layout.activity_chord_learn_course);
  }
}
