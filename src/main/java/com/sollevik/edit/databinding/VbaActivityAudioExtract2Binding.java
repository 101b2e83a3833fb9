/*
 * Exposes the single tip text view of vba_activity_audio_extract2 as a typed field, with static
 * inflate and bind entry points that pass this layout id to the ViewDataBinding helpers. It
 * declares no bindable variables, so an instance serves only to reach tvTip.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaActivityAudioExtract2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  /**
   * Stores the view the subclass located; _localFieldCount goes to the superclass.
   */
  protected VbaActivityAudioExtract2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  @NonNull
  public static VbaActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityAudioExtract2Binding>inflateInternal(inflater, R.layout.vba_activity_audio_extract2, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityAudioExtract2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<VbaActivityAudioExtract2Binding>inflateInternal(inflater, R.layout.vba_activity_audio_extract2, null, false, component);
  }

  public static VbaActivityAudioExtract2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityAudioExtract2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from vba_activity_audio_extract2.
    return (VbaActivityAudioExtract2Binding)bind(component, view, R.layout.vba_activity_audio_extract2);
  }
}
