/*
 * Gives typed access to four TextViews from the fra_tuner_ukulele layout and stores one bindable
 * click listener. Static factories inflate that layout or attach to an existing view, and each
 * routes through ViewDataBinding with R.layout.fra_tuner_ukulele. Overloads without a component
 * use the default one. The listener is assigned only through the abstract setter, so a subclass
 * controls when the views receive it.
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

public abstract class FraTunerUkuleleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToneA4;

  @NonNull
  public final TextView tvToneC4;

  @NonNull
  public final TextView tvToneE4;

  @NonNull
  public final TextView tvToneG4;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the four tone views as given; the base class receives the local field count.
   */
  protected FraTunerUkuleleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvToneA4, TextView tvToneC4, TextView tvToneE4, TextView tvToneG4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToneA4 = tvToneA4;
    this.tvToneC4 = tvToneC4;
    this.tvToneE4 = tvToneE4;
    this.tvToneG4 = tvToneG4;
  }

  /**
   * A subclass is expected to store the value and refresh the views in its own binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Adds the default component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static FraTunerUkuleleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraTunerUkuleleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraTunerUkuleleBinding>inflateInternal(inflater, R.layout.fra_tuner_ukulele, root, attachToRoot, component);
  }

  @NonNull
  public static FraTunerUkuleleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the returned root is never attached.
   */
  @NonNull
  @Deprecated
  public static FraTunerUkuleleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraTunerUkuleleBinding>inflateInternal(inflater, R.layout.fra_tuner_ukulele, null, false, component);
  }

  public static FraTunerUkuleleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from fra_tuner_ukulele for the cast of the base result to
   * hold.
   */
  @Deprecated
  public static FraTunerUkuleleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraTunerUkuleleBinding)bind(component, view, R.layout.fra_tuner_ukulele);
  }
}
