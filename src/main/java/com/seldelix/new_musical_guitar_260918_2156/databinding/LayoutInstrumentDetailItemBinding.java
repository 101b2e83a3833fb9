/*
 * Gives typed access to the instrument detail item layout: a LinearLayout container plus name and
 * tone text views, with no bindable variables. The inflate overloads and bind all end in
 * ViewDataBinding with the layout_instrument_detail_item resource. No binding pass writes to these
 * views.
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

public abstract class LayoutInstrumentDetailItemBinding extends ViewDataBinding {
  /**
   * Container LinearLayout taken from slot 1 of the mapped tree.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTone;

  protected LayoutInstrumentDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, TextView tvName, TextView tvTone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvTone = tvTone;
  }

  @NonNull
  public static LayoutInstrumentDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstrumentDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<LayoutInstrumentDetailItemBinding>inflateInternal(inflater, R.layout.layout_instrument_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInstrumentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstrumentDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view is returned detached.
    return ViewDataBinding.<LayoutInstrumentDetailItemBinding>inflateInternal(inflater, R.layout.layout_instrument_detail_item, null, false, component);
  }

  public static LayoutInstrumentDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInstrumentDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, since the result is cast to this type.
    return (LayoutInstrumentDetailItemBinding)bind(component, view, R.layout.layout_instrument_detail_item);
  }
}
