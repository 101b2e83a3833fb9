/*
 * Gives typed access to the activity_chord_practice_course layout: the included title bar's
 * binding and a RecyclerView are exposed as final fields, set once by the constructor. The
 * bindable click listener is declared here and written only by the subclass's setOnClickListener.
 * All inflate and bind overloads route to the library's inflateInternal or bind with this layout
 * id, and fall back to the default binding component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wytyq.tunerlitevtb.R;

public abstract class ActivityChordPracticeCourseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Null until setOnClickListener runs; getOnClickListener returns the stored value as is.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is 1 in the subclass, covering only the title bar; the RecyclerView is not
   * observed.
   */
  protected ActivityChordPracticeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitleBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root gives layout params, and attachToRoot true also adds the new views to it.
   */
  @NonNull
  public static ActivityChordPracticeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChordPracticeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChordPracticeCourseBinding>inflateInternal(inflater, R.layout.activity_chord_practice_course, root, attachToRoot, component);
  }

  /**
   * Inflates detached, without a parent, so no container layout params apply.
   */
  @NonNull
  public static ActivityChordPracticeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChordPracticeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChordPracticeCourseBinding>inflateInternal(inflater, R.layout.activity_chord_practice_course, null, false, component);
  }

  /**
   * Attaches a binding to views already inflated from this layout instead of inflating new ones.
   */
  public static ActivityChordPracticeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChordPracticeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChordPracticeCourseBinding)bind(component, view, R.layout.activity_chord_practice_course);
  }
}
