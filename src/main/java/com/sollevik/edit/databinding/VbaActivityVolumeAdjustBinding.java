/*
 * Typed binding for the vba_activity_volume_adjust layout, exposing sixteen child views and one
 * bindable click listener. The subclass casts each view from the mapped bindings array and passes
 * it in constructor parameter order. It also implements setOnClickListener, storing the value in
 * mOnClickListener for the next rebind to attach. getOnClickListener returns the last listener
 * set, or null if none was. Inflate overloads fill in DataBindingUtil.getDefaultComponent() when
 * no component is given and call ViewDataBinding.inflateInternal with this layout's id, while bind
 * wraps a view already inflated from the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.xw.repo.BubbleSeekBar;

public abstract class VbaActivityVolumeAdjustBinding extends ViewDataBinding {
  /**
   * btnSave and tvSave are separate views, taken from slots 5 and 4 in the subclass, and both
   * receive the click listener.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as TextView; the subclass cast makes a layout element of any other widget type fail at
   * construction.
   */
  @NonNull
  public final TextView ivStartAdd;

  @NonNull
  public final TextView ivStartReduce;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final BubbleSeekBar seekVolume;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass supplies bindings[5], [3], [1] and onward in this exact parameter order, so any
   * change to the order must be mirrored in its casts.
   */
  protected VbaActivityVolumeAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, ConstraintLayout conSeType, ImageView ivBack, ImageView ivPlay, TextView ivStartAdd, TextView ivStartReduce, SeekBar seekBar, BubbleSeekBar seekVolume, TextView tvCurrentTotal, TextView tvDurationTotal, TextView tvName, TextView tvName02, TextView tvSave, TextView tvSaveName, TextView tvSeType, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.conSeType = conSeType;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivStartAdd = ivStartAdd;
    this.ivStartReduce = ivStartReduce;
    this.seekBar = seekBar;
    this.seekVolume = seekVolume;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDurationTotal = tvDurationTotal;
    this.tvName = tvName;
    this.tvName02 = tvName02;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvSize = tvSize;
  }

  /**
   * The subclass sets the field, marks it dirty and requests a rebind; the views see the change
   * only once that rebind runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityVolumeAdjustBinding>inflateInternal(inflater, R.layout.vba_activity_volume_adjust, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false: the tree is returned unattached.
    return ViewDataBinding.<VbaActivityVolumeAdjustBinding>inflateInternal(inflater, R.layout.vba_activity_volume_adjust, null, false, component);
  }

  public static VbaActivityVolumeAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityVolumeAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated as the root of vba_activity_volume_adjust can be bound here.
    return (VbaActivityVolumeAdjustBinding)bind(component, view, R.layout.vba_activity_volume_adjust);
  }
}
