/*
 * Holds a button, two text views and a WaveLoadingView from the wave-loading dialog layout, along
 * with one click listener. The inflate overloads build the view tree and bind wraps one that
 * already exists; in both cases the data binding library supplies the concrete subclass. Through
 * the subclass's setter, the listener reaches btn alone.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import me.itangqi.waveloadingview.WaveLoadingView;

public abstract class VbaDialogWaveLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * A view type from the waveloadingview library, exposed as a field for callers to drive
   * directly.
   */
  @NonNull
  public final WaveLoadingView waveLoadingView;

  /**
   * Written by the subclass's setter and announced under that setter's property id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments follow this order (btn, tvTips, tvTitle, waveLoadingView), which does not match the
   * binding indexes the subclass reads.
   */
  protected VbaDialogWaveLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn, TextView tvTips, TextView tvTitle, WaveLoadingView waveLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.waveLoadingView = waveLoadingView;
  }

  /**
   * The subclass stores the listener and schedules a rebind that sets it on btn; null is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaDialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaDialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<VbaDialogWaveLoadingBinding>inflateInternal(inflater, R.layout.vba_dialog_wave_loading, root, attachToRoot, component);
  }

  @NonNull
  public static VbaDialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaDialogWaveLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaDialogWaveLoadingBinding>inflateInternal(inflater, R.layout.vba_dialog_wave_loading, null, false, component);
  }

  public static VbaDialogWaveLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaDialogWaveLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the wave-loading dialog layout.
    return (VbaDialogWaveLoadingBinding)bind(component, view, R.layout.vba_dialog_wave_loading);
  }
}
