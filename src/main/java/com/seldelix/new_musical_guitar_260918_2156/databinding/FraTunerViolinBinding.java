/*
 * Declares typed handles to the four tone TextViews of a violin tuner layout, plus the bindable
 * click listener they share. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overload that does. That overload hands the violin
 * layout id to the ViewDataBinding base. A subclass supplies the listener setter and the rebind
 * that pushes the listener onto the views.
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

public abstract class FraTunerViolinBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTone1;

  @NonNull
  public final TextView tvTone2;

  @NonNull
  public final TextView tvTone3;

  @NonNull
  public final TextView tvTone4;

  /**
   * Holds the listener for all four tone views; a subclass writes it in setOnClickListener and
   * reads it when rebinding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives the four views already located in the inflated layout and forwards the local field
   * count to the base unchanged.
   */
  protected FraTunerViolinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTone1, TextView tvTone2, TextView tvTone3, TextView tvTone4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTone1 = tvTone1;
    this.tvTone2 = tvTone2;
    this.tvTone3 = tvTone3;
    this.tvTone4 = tvTone4;
  }

  /**
   * An implementation must store the listener and request a rebind, or the views keep their old
   * listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraTunerViolinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root, which may be null.
   */
  @NonNull
  @Deprecated
  public static FraTunerViolinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraTunerViolinBinding>inflateInternal(inflater, R.layout.fra_tuner_violin, root, attachToRoot, component);
  }

  @NonNull
  public static FraTunerViolinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraTunerViolinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached until the caller
    // adds it.
    return ViewDataBinding.<FraTunerViolinBinding>inflateInternal(inflater, R.layout.fra_tuner_violin, null, false, component);
  }

  public static FraTunerViolinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTunerViolinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the violin layout, because the cast relies on the base returning a
    // binding for that layout id.
    return (FraTunerViolinBinding)bind(component, view, R.layout.fra_tuner_violin);
  }
}
