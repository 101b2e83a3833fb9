/*
 * Typed binding for the vba_dialog_audio_edit layout, exposing four LinearLayout views, the
 * TextView tvCancel and one bindable click listener. Views arrive through the constructor from the
 * subclass. The subclass also implements setOnClickListener to store the listener and queue a
 * rebind that attaches it to all five views. Inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass this layout's id to the library.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaDialogAudioEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes bindings[1] through [5] in this order: ll1 to ll4, then tvCancel.
   */
  protected VbaDialogAudioEditBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.tvCancel = tvCancel;
  }

  /**
   * A null listener removes click handling from the five views on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaDialogAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaDialogAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaDialogAudioEditBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_edit, root, attachToRoot, component);
  }

  @NonNull
  public static VbaDialogAudioEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaDialogAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<VbaDialogAudioEditBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_edit, null, false, component);
  }

  public static VbaDialogAudioEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaDialogAudioEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a vba_dialog_audio_edit inflation.
    return (VbaDialogAudioEditBinding)bind(component, view, R.layout.vba_dialog_audio_edit);
  }
}
