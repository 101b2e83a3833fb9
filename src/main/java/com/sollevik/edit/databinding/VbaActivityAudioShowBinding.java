/*
 * Abstract binding for the vba_activity_audio_show layout: it holds final references to fifteen
 * views of the screen and one bindable click listener. A concrete subclass passes the views into
 * the constructor and overrides setOnClickListener. The static inflate and bind overloads pick
 * DataBindingUtil's default component when none is given and resolve the instance from this layout
 * id. The listener is stored by the subclass and reaches the views on its next binding pass.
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
import com.sollevik.edit.widget.view.SoundWaveView;

public abstract class VbaActivityAudioShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SoundWaveView soundWave;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvAudioSize;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument must be the one the layout placed in that role; the fields are final, so
   * the references never change for the life of the binding.
   */
  protected VbaActivityAudioShowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAudioCover, ImageView ivPlay, SeekBar seekBar, SoundWaveView soundWave, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tvAudio, TextView tvAudioSize, TextView tvBt, TextView tvCurrent, TextView tvDuration, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioCover = ivAudioCover;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.soundWave = soundWave;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvAudio = tvAudio;
    this.tvAudioSize = tvAudioSize;
    this.tvBt = tvBt;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvSave = tvSave;
  }

  /**
   * Implementations store the listener, mark the binding dirty and schedule a rebind rather than
   * touching the views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated tree is added to it.
    return ViewDataBinding.<VbaActivityAudioShowBinding>inflateInternal(inflater, R.layout.vba_activity_audio_show, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityAudioShowBinding>inflateInternal(inflater, R.layout.vba_activity_audio_show, null, false, component);
  }

  public static VbaActivityAudioShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityAudioShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, then cast to this type.
    return (VbaActivityAudioShowBinding)bind(component, view, R.layout.vba_activity_audio_show);
  }
}
