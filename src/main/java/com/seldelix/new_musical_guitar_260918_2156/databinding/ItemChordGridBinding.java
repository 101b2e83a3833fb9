/*
 * Provides typed access to a chord grid item's views: a ChordView, an ImageView and a plain View,
 * each fixed at construction. The layout declares no bindable variables, so the binding only
 * carries these references. Each inflate and bind overload without a component falls back to
 * DataBindingUtil's default component. That overload passes the item_chord_grid layout id to the
 * ViewDataBinding base.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.guitar.chord.ChordView;
import com.wytyq.tunerlitevtb.R;

public abstract class ItemChordGridBinding extends ViewDataBinding {
  @NonNull
  public final ChordView chordView;

  @NonNull
  public final ImageView ivVip;

  /**
   * Typed as a plain View because the layout gives it no more specific widget class here.
   */
  @NonNull
  public final View vVipMask;

  /**
   * Takes the three views in the order chordView, ivVip, vVipMask, after the base arguments.
   */
  protected ItemChordGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ChordView chordView, ImageView ivVip, View vVipMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordView = chordView;
    this.ivVip = ivVip;
    this.vVipMask = vVipMask;
  }

  @NonNull
  public static ItemChordGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; root may be null.
    return ViewDataBinding.<ItemChordGridBinding>inflateInternal(inflater, R.layout.item_chord_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChordGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemChordGridBinding>inflateInternal(inflater, R.layout.item_chord_grid, null, false, component);
  }

  public static ItemChordGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChordGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chord_grid layout for the cast to hold.
    return (ItemChordGridBinding)bind(component, view, R.layout.item_chord_grid);
  }
}
