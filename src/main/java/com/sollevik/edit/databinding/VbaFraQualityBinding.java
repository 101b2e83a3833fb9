/*
 * Describes the quality layout: three LinearLayout rows for format, bit and rate, each with a
 * TextView, plus one bindable click listener. Static factories inflate R.layout.vba_fra_quality or
 * bind an existing view through the data binding library. The convenience overloads supply
 * DataBindingUtil.getDefaultComponent(). The listener lives in mOnClickListener. Subclasses must
 * implement the setter so that a change reaches the views on the next binding pass; the getter
 * only reads the field.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaFraQualityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conBit;

  @NonNull
  public final LinearLayout conFormat;

  @NonNull
  public final LinearLayout conRate;

  @NonNull
  public final TextView tvBit;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvRate;

  /**
   * Written by the subclass setter and read by its executeBindings; null means no listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view is found by the concrete binding and handed over here.
   */
  protected VbaFraQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout conBit, LinearLayout conFormat, LinearLayout conRate, TextView tvBit, TextView tvFormat, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBit = conBit;
    this.conFormat = conFormat;
    this.conRate = conRate;
    this.tvBit = tvBit;
    this.tvFormat = tvFormat;
    this.tvRate = tvRate;
  }

  /**
   * Implementations must store the listener and schedule a rebind so that the three rows receive
   * it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot true adds the view to root; false only uses root for layout params.
   */
  @NonNull
  public static VbaFraQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFraQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaFraQualityBinding>inflateInternal(inflater, R.layout.vba_fra_quality, root, attachToRoot, component);
  }

  @NonNull
  public static VbaFraQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFraQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<VbaFraQualityBinding>inflateInternal(inflater, R.layout.vba_fra_quality, null, false, component);
  }

  public static VbaFraQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaFraQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a vba_fra_quality layout.
    return (VbaFraQualityBinding)bind(component, view, R.layout.vba_fra_quality);
  }
}
