/*
 * Holds typed references to the root LinearLayout and the title TextView of a chord group child
 * item, along with the methods that inflate or bind the item_chord_group_child layout. With no
 * bindable variables, the binding offers typed view access only. The overloads without a component
 * use DataBindingUtil's default component. That overload then passes this layout id to the
 * ViewDataBinding base.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class ItemChordGroupChildBinding extends ViewDataBinding {
  /**
   * The layout's root, exposed as a typed field instead of only through getRoot.
   */
  @NonNull
  public final LinearLayout childItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the root layout and title view supplied by a subclass after lookup.
   */
  protected ItemChordGroupChildBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout childItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childItem = childItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChordGroupChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordGroupChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item stays detached.
    return ViewDataBinding.<ItemChordGroupChildBinding>inflateInternal(inflater, R.layout.item_chord_group_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChordGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordGroupChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<ItemChordGroupChildBinding>inflateInternal(inflater, R.layout.item_chord_group_child, null, false, component);
  }

  public static ItemChordGroupChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChordGroupChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree comes from item_chord_group_child.
    return (ItemChordGroupChildBinding)bind(component, view, R.layout.item_chord_group_child);
  }
}
