/*
 * Exposes the one title TextView of a chord list item and the methods that inflate or bind the
 * item_chord_list layout. No bindable variables exist. The component-free overloads pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads give the
 * layout id to the ViewDataBinding base.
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

public abstract class ItemChordListBinding extends ViewDataBinding {
  /**
   * The only view given a public field; the root is reachable through the base class.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the title view found by a subclass in the inflated layout.
   */
  protected ItemChordListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the item to root only when attachToRoot is true.
    return ViewDataBinding.<ItemChordListBinding>inflateInternal(inflater, R.layout.item_chord_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, detached.
    return ViewDataBinding.<ItemChordListBinding>inflateInternal(inflater, R.layout.item_chord_list, null, false, component);
  }

  public static ItemChordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_chord_list.
    return (ItemChordListBinding)bind(component, view, R.layout.item_chord_list);
  }
}
