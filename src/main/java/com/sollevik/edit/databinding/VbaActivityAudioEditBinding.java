/*
 * Holds typed references to the views of the vba_activity_audio_edit layout and one bindable click
 * listener, so callers reach the seek bar, time labels, arrow buttons and text views without
 * looking them up by id. Callers get an instance through the static inflate or bind methods, all
 * of which pass this layout's resource id to the ViewDataBinding helpers. The concrete subclass
 * fills the final view fields through the protected constructor and decides how the listener
 * reaches the views.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaActivityAudioEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final HorizontalScrollView hsTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRt;

  @NonNull
  public final SeekBar mediaSeekbar;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView tvAdd01;

  @NonNull
  public final TextView tvAdd02;

  @NonNull
  public final TextView tvB01;

  @NonNull
  public final TextView tvB02;

  @NonNull
  public final TextView tvB03;

  @NonNull
  public final TextView tvB04;

  @NonNull
  public final TextView tvB05;

  @NonNull
  public final TextView tvB06;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @NonNull
  public final TextView tvSelectName;

  /**
   * Kept protected so the subclass setter can store it; getOnClickListener returns it as stored,
   * which is null until a listener has been set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes views that have already been located, in a fixed order, and stores each one in its final
   * field. The parameter order must match the argument order the subclass passes: many parameters
   * share the TextView type, so a swap would compile but wire the wrong view. _localFieldCount
   * goes to the superclass for tracking observable fields.
   */
  protected VbaActivityAudioEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conSeType, HorizontalScrollView hsTime, ImageView ivBack, ImageView ivLeft, ImageView ivRight, LinearLayout llRt, SeekBar mediaSeekbar, ImageView play, TextView timeEnd, TextView timeStart, TextView tvAdd01, TextView tvAdd02, TextView tvB01, TextView tvB02, TextView tvB03, TextView tvB04, TextView tvB05, TextView tvB06, TextView tvSave, TextView tvSaveName, TextView tvSeType, TextView tvSelectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSeType = conSeType;
    this.hsTime = hsTime;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llRt = llRt;
    this.mediaSeekbar = mediaSeekbar;
    this.play = play;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
    this.tvAdd01 = tvAdd01;
    this.tvAdd02 = tvAdd02;
    this.tvB01 = tvB01;
    this.tvB02 = tvB02;
    this.tvB03 = tvB03;
    this.tvB04 = tvB04;
    this.tvB05 = tvB05;
    this.tvB06 = tvB06;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvSelectName = tvSelectName;
  }

  /**
   * Abstract so the subclass can both store the listener and schedule the rebind that hands it to
   * the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true the inflated view
   * is added to root; otherwise root only lends layout parameters.
   */
  @NonNull
  public static VbaActivityAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vba_activity_audio_edit and returns the binding typed as
    // this class.
    return ViewDataBinding.<VbaActivityAudioEditBinding>inflateInternal(inflater, R.layout.vba_activity_audio_edit, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityAudioEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<VbaActivityAudioEditBinding>inflateInternal(inflater, R.layout.vba_activity_audio_edit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static VbaActivityAudioEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityAudioEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from vba_activity_audio_edit.
    return (VbaActivityAudioEditBinding)bind(component, view, R.layout.vba_activity_audio_edit);
  }
}
