/*
 * Typed binding for the vba_activity_variable_speed layout, exposing fifteen child views and one
 * bindable value, a click listener. The subclass passes the views to the constructor in parameter
 * order, already cast from the mapped bindings array. The subclass also implements
 * setOnClickListener, which stores the listener in mOnClickListener for a later rebind to attach
 * to the clickable views. getOnClickListener returns whatever was last set, or null before any
 * call. The inflate and bind overloads either take an explicit component or supply
 * DataBindingUtil.getDefaultComponent(), then call ViewDataBinding.inflateInternal or bind with
 * this layout's id.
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

public abstract class VbaActivityVariableSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ImageView ivAudioCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The subclass casts this slot to TextView, so the layout element must be a TextView or a
   * subclass; any other widget type fails with ClassCastException at construction.
   */
  @NonNull
  public final TextView ivResetSpeed;

  @NonNull
  public final TextView ivResetTone;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final BubbleSeekBar seekBarTone;

  @NonNull
  public final BubbleSeekBar seekSpeed;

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

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order is the contract with the subclass, which passes bindings[3], [8], [1] and so
   * on in exactly this sequence; reordering parameters without changing those casts hands views to
   * the wrong fields.
   */
  protected VbaActivityVariableSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conSeType, ImageView ivAudioCover, ImageView ivBack, ImageView ivPlay, TextView ivResetSpeed, TextView ivResetTone, SeekBar seekBar, BubbleSeekBar seekBarTone, BubbleSeekBar seekSpeed, TextView tvDurationTotal, TextView tvName, TextView tvName02, TextView tvSave, TextView tvSaveName, TextView tvSeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSeType = conSeType;
    this.ivAudioCover = ivAudioCover;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivResetSpeed = ivResetSpeed;
    this.ivResetTone = ivResetTone;
    this.seekBar = seekBar;
    this.seekBarTone = seekBarTone;
    this.seekSpeed = seekSpeed;
    this.tvDurationTotal = tvDurationTotal;
    this.tvName = tvName;
    this.tvName02 = tvName02;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind; a null listener
   * removes the click handlers when that rebind runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityVariableSpeedBinding>inflateInternal(inflater, R.layout.vba_activity_variable_speed, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<VbaActivityVariableSpeedBinding>inflateInternal(inflater, R.layout.vba_activity_variable_speed, null, false, component);
  }

  public static VbaActivityVariableSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityVariableSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a vba_activity_variable_speed inflation; the cast depends on the
    // library returning this binding type for that layout id.
    return (VbaActivityVariableSpeedBinding)bind(component, view, R.layout.vba_activity_variable_speed);
  }
}
