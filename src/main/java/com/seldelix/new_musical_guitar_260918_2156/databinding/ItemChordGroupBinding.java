/*
 * Holds typed references to a chord group item's root LinearLayout and its nested RecyclerView,
 * with the methods that inflate or bind the item_chord_group layout. No bindable variables are
 * declared. The component-free overloads forward to the overload that takes DataBindingUtil's
 * default component. That overload reaches the ViewDataBinding base with this layout id.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wytyq.tunerlitevtb.R;

public abstract class ItemChordGroupBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, not a child of it.
   */
  @NonNull
  public final LinearLayout child;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the root layout and the RecyclerView passed in by a subclass after view lookup.
   */
  protected ItemChordGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout child, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.child = child;
    this.rv = rv;
  }

  @NonNull
  public static ItemChordGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ItemChordGroupBinding>inflateInternal(inflater, R.layout.item_chord_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the result detached.
    return ViewDataBinding.<ItemChordGroupBinding>inflateInternal(inflater, R.layout.item_chord_group, null, false, component);
  }

  public static ItemChordGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChordGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_chord_group layout.
    return (ItemChordGroupBinding)bind(component, view, R.layout.item_chord_group);
  }
}
