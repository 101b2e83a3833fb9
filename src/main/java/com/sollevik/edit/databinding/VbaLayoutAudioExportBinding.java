/*
 * Gives typed access to the export layout: a confirm button, a text input and five format labels,
 * plus one bindable click listener. A subclass finds the views and passes them to the constructor,
 * which stores them in final fields. The listener is written only through the abstract setter.
 * Every static inflate and bind method ends in the library's inflateInternal or bind call with
 * this layout's ID, and uses the default component when the caller gives none.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaLayoutAudioExportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvAac;

  @NonNull
  public final TextView tvFlac;

  @NonNull
  public final TextView tvM4a;

  @NonNull
  public final TextView tvMp3;

  @NonNull
  public final TextView tvWav;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The Impl passes 0.
   * Parameters follow field-name order, not slot order.
   */
  protected VbaLayoutAudioExportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, EditText etContent, TextView tvAac, TextView tvFlac, TextView tvM4a, TextView tvMp3, TextView tvWav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.tvAac = tvAac;
    this.tvFlac = tvFlac;
    this.tvM4a = tvM4a;
    this.tvMp3 = tvMp3;
    this.tvWav = tvWav;
  }

  /**
   * The Impl stores the listener, sets a dirty bit and requests a rebind, so the views receive it
   * on the next executeBindings rather than at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaLayoutAudioExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was set for the whole
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaLayoutAudioExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vba_layout_audio_export through DataBindingUtil and
    // returns the binding created for its root.
    return ViewDataBinding.<VbaLayoutAudioExportBinding>inflateInternal(inflater, R.layout.vba_layout_audio_export, root, attachToRoot, component);
  }

  @NonNull
  public static VbaLayoutAudioExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaLayoutAudioExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<VbaLayoutAudioExportBinding>inflateInternal(inflater, R.layout.vba_layout_audio_export, null, false, component);
  }

  public static VbaLayoutAudioExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaLayoutAudioExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build. The cast holds only when view is the
    // root of this layout.
    return (VbaLayoutAudioExportBinding)bind(component, view, R.layout.vba_layout_audio_export);
  }
}
