/*
 * Gives typed access to a chord group title item: its root LinearLayout, an arrow ImageView and a
 * title TextView, through the inflate and bind methods for item_chord_group_title. There are no
 * bindable variables. The overloads that take no component forward with DataBindingUtil's default
 * component. The overload that takes one hands the layout id to the ViewDataBinding base.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class ItemChordGroupTitleBinding extends ViewDataBinding {
  /**
   * The title layout's root view.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView ivTitleArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes group, ivTitleArrow and tvTitle in that order after the base arguments.
   */
  protected ItemChordGroupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout group, ImageView ivTitleArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.ivTitleArrow = ivTitleArrow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChordGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only if attachToRoot is true.
    return ViewDataBinding.<ItemChordGroupTitleBinding>inflateInternal(inflater, R.layout.item_chord_group_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChordGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemChordGroupTitleBinding>inflateInternal(inflater, R.layout.item_chord_group_title, null, false, component);
  }

  public static ItemChordGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChordGroupTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_chord_group_title.
    return (ItemChordGroupTitleBinding)bind(component, view, R.layout.item_chord_group_title);
  }
}
