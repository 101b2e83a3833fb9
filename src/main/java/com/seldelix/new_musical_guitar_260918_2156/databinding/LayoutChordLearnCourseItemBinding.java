/*
 * Typed handle for layout_chord_learn_course_item, exposing an ImageView ivRight and two
 * TextViews, tvTitle and tvContent. Callers either inflate a new tree or bind an existing view;
 * every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_chord_learn_course_item, supplying DataBindingUtil.getDefaultComponent() when
 * the caller passes no component.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class LayoutChordLearnCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is ivRight, tvContent, tvTitle, which differs from the slot order in which the
   * subclass finds them, so the subclass must pass its array entries in this order.
   */
  protected LayoutChordLearnCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRight, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutChordLearnCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChordLearnCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChordLearnCourseItemBinding>inflateInternal(inflater, R.layout.layout_chord_learn_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChordLearnCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChordLearnCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<LayoutChordLearnCourseItemBinding>inflateInternal(inflater, R.layout.layout_chord_learn_course_item, null, false, component);
  }

  public static LayoutChordLearnCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChordLearnCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating anew.
    return (LayoutChordLearnCourseItemBinding)bind(component, view, R.layout.layout_chord_learn_course_item);
  }
}
