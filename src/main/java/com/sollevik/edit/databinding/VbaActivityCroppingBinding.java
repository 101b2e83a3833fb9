/*
 * Declares the typed handles for the cropping screen layout: nine TextViews and an AudioWaveView.
 * It also declares the static inflate and bind entry points, which create or look up a binding for
 * R.layout.vba_activity_cropping and cast it to this type. The shared click listener lives in
 * mOnClickListener, but only a subclass's setOnClickListener writes it, and the subclass decides
 * which views receive it.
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

import com.lhd.audiowave.AudioWaveView;
import com.sollevik.edit.R;

public abstract class VbaActivityCroppingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCropDuration;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndAdd;

  @NonNull
  public final TextView tvEndReduce;

  @NonNull
  public final TextView tvSetEnd;

  @NonNull
  public final TextView tvSetStart;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartAdd;

  @NonNull
  public final TextView tvStartReduce;

  /**
   * Unlike the other handles, this is an AudioWaveView from the com.lhd.audiowave library rather
   * than a TextView.
   */
  @NonNull
  public final AudioWaveView waveView;

  /**
   * Holds the listener passed to setOnClickListener. getOnClickListener returns it unchanged, or
   * null if none was set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each handle is assigned exactly once here. The subclass picks the matching slot from its
   * bindings array for each parameter.
   */
  protected VbaActivityCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCropDuration, TextView tvEnd, TextView tvEndAdd, TextView tvEndReduce, TextView tvSetEnd, TextView tvSetStart, TextView tvStart, TextView tvStartAdd, TextView tvStartReduce, AudioWaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCropDuration = tvCropDuration;
    this.tvEnd = tvEnd;
    this.tvEndAdd = tvEndAdd;
    this.tvEndReduce = tvEndReduce;
    this.tvSetEnd = tvSetEnd;
    this.tvSetStart = tvSetStart;
    this.tvStart = tvStart;
    this.tvStartAdd = tvStartAdd;
    this.tvStartReduce = tvStartReduce;
    this.waveView = waveView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityCroppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityCroppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates vba_activity_cropping and returns its binding, typed by the
    // explicit generic argument.
    return ViewDataBinding.<VbaActivityCroppingBinding>inflateInternal(inflater, R.layout.vba_activity_cropping, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityCroppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<VbaActivityCroppingBinding>inflateInternal(inflater, R.layout.vba_activity_cropping, null, false, component);
  }

  public static VbaActivityCroppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityCroppingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view. The cast assumes the view came from
    // vba_activity_cropping.
    return (VbaActivityCroppingBinding)bind(component, view, R.layout.vba_activity_cropping);
  }
}
