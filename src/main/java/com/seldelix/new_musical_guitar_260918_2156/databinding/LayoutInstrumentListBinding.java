/*
 * Gives typed access to the instrument list layout: bass guitar, guitar, ukulele and violin text
 * views plus one bindable click listener. The inflate and bind overloads resolve
 * layout_instrument_list through ViewDataBinding. The subclass setter stores the listener and
 * schedules the pass that puts it on all four views, so one listener serves every choice.
 * getOnClickListener returns the last value set, or null before any.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class LayoutInstrumentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBassGuitar;

  @NonNull
  public final TextView tvGuitar;

  @NonNull
  public final TextView tvUkulele;

  @NonNull
  public final TextView tvViolin;

  /**
   * Shared by all four text views after the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutInstrumentListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBassGuitar, TextView tvGuitar, TextView tvUkulele, TextView tvViolin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBassGuitar = tvBassGuitar;
    this.tvGuitar = tvGuitar;
    this.tvUkulele = tvUkulele;
    this.tvViolin = tvViolin;
  }

  /**
   * Abstract so that the implementation can flag the change and schedule a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutInstrumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component shortcut.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstrumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and adds it only when attachToRoot is true.
    return ViewDataBinding.<LayoutInstrumentListBinding>inflateInternal(inflater, R.layout.layout_instrument_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInstrumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstrumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root view is returned detached, with no parent.
    return ViewDataBinding.<LayoutInstrumentListBinding>inflateInternal(inflater, R.layout.layout_instrument_list, null, false, component);
  }

  public static LayoutInstrumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInstrumentListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_instrument_list, since the result is cast to this type.
    return (LayoutInstrumentListBinding)bind(component, view, R.layout.layout_instrument_list);
  }
}
