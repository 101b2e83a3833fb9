/*
 * Gives typed access to six TextViews in the fra_tuner_guitar layout, together with a bindable
 * click listener. Static factories inflate that layout or wrap an existing view, and each ends in
 * ViewDataBinding with R.layout.fra_tuner_guitar. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The listener is set only through the abstract setter; the
 * getter returns the last stored value.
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

public abstract class FraTunerGuitarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToneA;

  @NonNull
  public final TextView tvToneB;

  @NonNull
  public final TextView tvToneD;

  @NonNull
  public final TextView tvToneE2;

  @NonNull
  public final TextView tvToneE4;

  @NonNull
  public final TextView tvToneG;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Keeps the six tone views exactly as the subclass resolves them.
   */
  protected FraTunerGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvToneA, TextView tvToneB, TextView tvToneD, TextView tvToneE2, TextView tvToneE4, TextView tvToneG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToneA = tvToneA;
    this.tvToneB = tvToneB;
    this.tvToneD = tvToneD;
    this.tvToneE2 = tvToneE2;
    this.tvToneE4 = tvToneE4;
    this.tvToneG = tvToneG;
  }

  /**
   * The implementation records the listener and marks the bindings dirty; the views pick it up in
   * a later pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Forwards root and attachToRoot unchanged, adding the default component.
   */
  @NonNull
  public static FraTunerGuitarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraTunerGuitarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraTunerGuitarBinding>inflateInternal(inflater, R.layout.fra_tuner_guitar, root, attachToRoot, component);
  }

  @NonNull
  public static FraTunerGuitarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false leave the inflated root detached.
   */
  @NonNull
  @Deprecated
  public static FraTunerGuitarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraTunerGuitarBinding>inflateInternal(inflater, R.layout.fra_tuner_guitar, null, false, component);
  }

  public static FraTunerGuitarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Intended for a view built from fra_tuner_guitar; the result is cast to this type.
   */
  @Deprecated
  public static FraTunerGuitarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraTunerGuitarBinding)bind(component, view, R.layout.fra_tuner_guitar);
  }
}
