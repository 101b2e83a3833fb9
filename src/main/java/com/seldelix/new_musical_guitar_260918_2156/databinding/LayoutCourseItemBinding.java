/*
 * Gives typed access to the course item layout, whose only exposed view is the text view tv, and
 * it has no bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout_course_item resource. bind wraps a view already inflated from that layout, so
 * callers get the same binding type either way.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class LayoutCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  protected LayoutCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static LayoutCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers without a custom component can
    // leave that parameter out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource into root, attaching it only when attachToRoot is
    // true, and returns the binding built for it.
    return ViewDataBinding.<LayoutCourseItemBinding>inflateInternal(inflater, R.layout.layout_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and the caller must
    // add it.
    return ViewDataBinding.<LayoutCourseItemBinding>inflateInternal(inflater, R.layout.layout_course_item, null, false, component);
  }

  public static LayoutCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a layout_course_item inflation, because the base lookup by
    // layout id is cast to this type.
    return (LayoutCourseItemBinding)bind(component, view, R.layout.layout_course_item);
  }
}
