/*
 * Typed view holder for activity_guitar_course: a recycler view, the included title bar binding,
 * and one bindable click listener. The static inflate and bind methods give the layout id to the
 * data binding library, which builds the subclass and passes the views into the protected
 * constructor. The listener reaches the screen only through the title bar, where the subclass
 * forwards it.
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

public abstract class ActivityGuitarCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRec;

  /**
   * This is a binding object rather than a view, so the subclass can push both the listener and
   * the title text into it.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  /**
   * Holds the last value given to setOnClickListener; null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityGuitarCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dataRec, LayoutTitleBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRec = dataRec;
    this.includeTitleBar = includeTitleBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityGuitarCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here with the layout id; the component argument is nullable.
    return ViewDataBinding.<ActivityGuitarCourseBinding>inflateInternal(inflater, R.layout.activity_guitar_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuitarCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuitarCourseBinding>inflateInternal(inflater, R.layout.activity_guitar_course, null, false, component);
  }

  public static ActivityGuitarCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_guitar_course and casts the result.
   */
  @Deprecated
  public static ActivityGuitarCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuitarCourseBinding)bind(component, view, R.layout.activity_guitar_course);
  }
}
