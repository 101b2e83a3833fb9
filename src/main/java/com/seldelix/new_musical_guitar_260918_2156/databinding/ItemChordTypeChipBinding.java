/*
 * Typed handle for the item_chord_type_chip layout, exposing its single TextView as tvType. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_chord_type_chip, using DataBindingUtil.getDefaultComponent() when no component is
 * given, so callers get back the binding created for that layout, typed as this class.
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

public abstract class ItemChordTypeChipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; tvType is the view the
   * subclass found while mapping the layout.
   */
  protected ItemChordTypeChipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  @NonNull
  public static ItemChordTypeChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordTypeChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChordTypeChipBinding>inflateInternal(inflater, R.layout.item_chord_type_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChordTypeChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChordTypeChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated root comes back detached
    // from any ViewGroup.
    return ViewDataBinding.<ItemChordTypeChipBinding>inflateInternal(inflater, R.layout.item_chord_type_chip, null, false, component);
  }

  public static ItemChordTypeChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChordTypeChipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (ItemChordTypeChipBinding)bind(component, view, R.layout.item_chord_type_chip);
  }
}
