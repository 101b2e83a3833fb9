/*
 * Abstract data-binding class for the item_beat layout. It holds that layout's one TextView and
 * the bindable beat string, and it has static factories that either inflate R.layout.item_beat or
 * bind a view that already exists. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one explicitly. setBeat is abstract, so the
 * concrete subclass decides how a new value leads to a rebind.
 */
package com.garrarex.guitartoollibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrarex.guitartoollibrary.R;

public abstract class ItemBeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBeat;

  /**
   * Holds the last value given to setBeat, and getBeat returns it unchanged; the subclass stores
   * it before asking for the rebind that copies it into tvBeat.
   */
  @Bindable
  public String mBeat;

  public ItemBeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBeat = tvBeat;
  }

  public abstract void setBeat(@Nullable String beat);

  @Nullable
  public String getBeat() {
    return mBeat;
  }

  @NonNull
  public static ItemBeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_beat through the data-binding machinery, which creates the binding
    // object for this layout; root and attachToRoot mean the same as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemBeatBinding>inflateInternal(inflater, R.layout.item_beat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached.
    return ViewDataBinding.<ItemBeatBinding>inflateInternal(inflater, R.layout.item_beat, null, false, component);
  }

  @Deprecated
  public static ItemBeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast to this layout's type.
    return (ItemBeatBinding)bind(component, view, R.layout.item_beat);
  }
}
