/*
 * Declares the typed handles for the effects screen layout: two ImageViews, three SeekBars and
 * thirteen TextViews. It also declares the static inflate and bind entry points, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.vba_activity_effects and cast the result.
 * A single listener is held in mOnClickListener. The subclass's setOnClickListener writes it, and
 * its rebind pass decides which of these views receive it.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaActivityEffectsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The three SeekBars are only exposed here. No listener or value is bound to them in this
   * layout's bindings, so the screen code must set them up directly.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final TextView tab5;

  @NonNull
  public final TextView tab6;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDuration2;

  @NonNull
  public final TextView tvDuration3;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * All eighteen handles are assigned once here, in parameter order. The subclass maps each one
   * from a slot in its bindings array, and that slot order differs from this parameter order.
   */
  protected VbaActivityEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivPlay, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, TextView tab1, TextView tab2, TextView tab3, TextView tab4, TextView tab5, TextView tab6, TextView tvAudio, TextView tvCurrent, TextView tvDuration, TextView tvDuration2, TextView tvDuration3, TextView tvSave, TextView tvSaveName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.tvAudio = tvAudio;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvDuration2 = tvDuration2;
    this.tvDuration3 = tvDuration3;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates vba_activity_effects and returns the binding typed by the explicit
    // generic argument.
    return ViewDataBinding.<VbaActivityEffectsBinding>inflateInternal(inflater, R.layout.vba_activity_effects, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not placed in any hierarchy.
    return ViewDataBinding.<VbaActivityEffectsBinding>inflateInternal(inflater, R.layout.vba_activity_effects, null, false, component);
  }

  public static VbaActivityEffectsBinding bind(@NonNull View view) {
    // Uses the default component to find the binding of a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityEffectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vba_activity_effects.
    return (VbaActivityEffectsBinding)bind(component, view, R.layout.vba_activity_effects);
  }
}
