/*
 * Gives typed access to four TextViews from the fra_tuner_bass_guitar layout and holds one
 * bindable click listener. Static factories either inflate that layout or bind to an existing
 * view, always ending in ViewDataBinding with this layout id and, unless the caller supplies one,
 * the default binding component. Assigning the listener goes through the abstract setter so the
 * subclass can schedule the view update.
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

public abstract class FraTunerBassGuitarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToneA2;

  @NonNull
  public final TextView tvToneD2;

  @NonNull
  public final TextView tvToneE2;

  @NonNull
  public final TextView tvToneG1;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the four tone views in the order the subclass passes them; the local field count goes
   * to the base class.
   */
  protected FraTunerBassGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvToneA2, TextView tvToneD2, TextView tvToneE2, TextView tvToneG1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToneA2 = tvToneA2;
    this.tvToneD2 = tvToneD2;
    this.tvToneE2 = tvToneE2;
    this.tvToneG1 = tvToneG1;
  }

  /**
   * The concrete class stores the value and defers the view update to its next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Delegates to the four-argument overload using the default component.
   */
  @NonNull
  public static FraTunerBassGuitarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraTunerBassGuitarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraTunerBassGuitarBinding>inflateInternal(inflater, R.layout.fra_tuner_bass_guitar, root, attachToRoot, component);
  }

  @NonNull
  public static FraTunerBassGuitarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached.
   */
  @NonNull
  @Deprecated
  public static FraTunerBassGuitarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraTunerBassGuitarBinding>inflateInternal(inflater, R.layout.fra_tuner_bass_guitar, null, false, component);
  }

  public static FraTunerBassGuitarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fra_tuner_bass_guitar for the cast of the base result to hold.
   */
  @Deprecated
  public static FraTunerBassGuitarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraTunerBassGuitarBinding)bind(component, view, R.layout.fra_tuner_bass_guitar);
  }
}
