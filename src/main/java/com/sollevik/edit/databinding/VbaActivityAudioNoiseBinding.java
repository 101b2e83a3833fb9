/*
 * Gives typed entry points that turn the vba_activity_audio_noise layout into a binding, either by
 * inflating it or by attaching to a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload passes this layout id to ViewDataBinding's
 * inflateInternal or bind. No view fields are declared, so callers reach the tree only through the
 * root.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaActivityAudioNoiseBinding extends ViewDataBinding {
  /**
   * Only the concrete subclass calls this; the field count tells the base class how many
   * observable slots to track.
   */
  protected VbaActivityAudioNoiseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbaActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityAudioNoiseBinding>inflateInternal(inflater, R.layout.vba_activity_audio_noise, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityAudioNoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityAudioNoiseBinding>inflateInternal(inflater, R.layout.vba_activity_audio_noise, null, false, component);
  }

  public static VbaActivityAudioNoiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityAudioNoiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaActivityAudioNoiseBinding)bind(component, view, R.layout.vba_activity_audio_noise);
  }
}
