/*
 * Provides typed access to a chord root tab item's root TextView and its plain indicator View,
 * with the methods that inflate or bind the item_chord_root_tab layout. No bindable variables are
 * declared. The overloads that take no component forward with DataBindingUtil's default component.
 * The overloads that take one pass this layout id to the ViewDataBinding base.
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

public abstract class ItemChordRootTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRoot;

  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View vIndicator;

  /**
   * Stores tvRoot and vIndicator in that order after the base arguments.
   */
  protected ItemChordRootTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRoot, View vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoot = tvRoot;
    this.vIndicator = vIndicator;
  }

  @NonNull
  public static ItemChordRootTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordRootTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tab stays detached.
    return ViewDataBinding.<ItemChordRootTabBinding>inflateInternal(inflater, R.layout.item_chord_root_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChordRootTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordRootTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent.
    return ViewDataBinding.<ItemChordRootTabBinding>inflateInternal(inflater, R.layout.item_chord_root_tab, null, false, component);
  }

  public static ItemChordRootTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChordRootTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree comes from item_chord_root_tab.
    return (ItemChordRootTabBinding)bind(component, view, R.layout.item_chord_root_tab);
  }
}
