/*
 * Gives typed access to the instrument detail list layout: a LinearLayout container, a mask view
 * and one bindable click listener. The inflate and bind overloads resolve
 * layout_instrument_detail_list through ViewDataBinding. The subclass setter stores the listener
 * and schedules the pass that attaches it to the mask view only. getOnClickListener returns the
 * last value set, or null before any.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class LayoutInstrumentDetailListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  /**
   * A plain View rather than a TextView, and the binding pass sets the click listener on it.
   */
  @NonNull
  public final View vMask;

  /**
   * Written by the subclass setter and read by the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutInstrumentDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.vMask = vMask;
  }

  /**
   * Abstract so that the implementation also marks the binding dirty.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutInstrumentDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component shortcut.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstrumentDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and attachToRoot decides whether it is added.
    return ViewDataBinding.<LayoutInstrumentDetailListBinding>inflateInternal(inflater, R.layout.layout_instrument_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInstrumentDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstrumentDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root view detached, with no parent.
    return ViewDataBinding.<LayoutInstrumentDetailListBinding>inflateInternal(inflater, R.layout.layout_instrument_detail_list, null, false, component);
  }

  public static LayoutInstrumentDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInstrumentDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root, because the result is cast to this type.
    return (LayoutInstrumentDetailListBinding)bind(component, view, R.layout.layout_instrument_detail_list);
  }
}
