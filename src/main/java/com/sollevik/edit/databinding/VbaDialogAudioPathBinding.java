/*
 * Gives access to two text views of the audio-path dialog layout and holds a click listener shared
 * by both. Instances come from the inflate overloads, or from bind for a view that is already
 * inflated, and the data binding library creates the concrete subclass behind either call. The
 * listener reaches the views only through the subclass's setOnClickListener, which also fills the
 * field the getter returns.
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

public abstract class VbaDialogAudioPathBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPath;

  /**
   * Set by the subclass's setter; the bindable mark lets that setter publish changes under its
   * property id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Argument order is tvConfirm then tvPath, which is the reverse of their binding indexes in the
   * subclass.
   */
  protected VbaDialogAudioPathBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm, TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvPath = tvPath;
  }

  /**
   * The subclass stores the listener and schedules the rebind that attaches it to both views; null
   * is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaDialogAudioPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaDialogAudioPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<VbaDialogAudioPathBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_path, root, attachToRoot, component);
  }

  @NonNull
  public static VbaDialogAudioPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaDialogAudioPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaDialogAudioPathBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_path, null, false, component);
  }

  public static VbaDialogAudioPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaDialogAudioPathBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this dialog layout.
    return (VbaDialogAudioPathBinding)bind(component, view, R.layout.vba_dialog_audio_path);
  }
}
