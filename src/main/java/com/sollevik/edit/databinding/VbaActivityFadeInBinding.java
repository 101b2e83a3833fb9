/*
 * Declares the typed handles for the fade-in screen layout, including a ConstraintLayout, an
 * ImageView, an included audio player binding and twelve TextViews. It also declares the static
 * inflate and bind entry points, which create or look up the binding for
 * R.layout.vba_activity_fade_in and cast it to this type. A single listener is kept in
 * mOnClickListener for getOnClickListener. Which views receive it, and when, is decided by the
 * subclass's setOnClickListener and its rebind pass.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaActivityFadeInBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  /**
   * A ConstraintLayout handle rather than a TextView. The subclass treats it as a click target
   * like the buttons.
   */
  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivEndAdd;

  @NonNull
  public final TextView ivEndReduce;

  @NonNull
  public final TextView ivStartAdd;

  @NonNull
  public final TextView ivStartReduce;

  /**
   * The binding of the included audio player layout, not a view. It keeps its own dirty state,
   * which the subclass forwards to and observes.
   */
  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvOut;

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
   * Each of the fifteen handles is assigned once here. The subclass maps every parameter from a
   * slot in its bindings array, and those slots are not in parameter order.
   */
  protected VbaActivityFadeInBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, ConstraintLayout conSeType, ImageView ivBack, TextView ivEndAdd, TextView ivEndReduce, TextView ivStartAdd, TextView ivStartReduce, VbaLayoutAudioPlayerBinding layoutPlayer, TextView tvName, TextView tvName02, TextView tvOut, TextView tvSave, TextView tvSaveName, TextView tvSeType, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.conSeType = conSeType;
    this.ivBack = ivBack;
    this.ivEndAdd = ivEndAdd;
    this.ivEndReduce = ivEndReduce;
    this.ivStartAdd = ivStartAdd;
    this.ivStartReduce = ivStartReduce;
    this.layoutPlayer = layoutPlayer;
    this.tvName = tvName;
    this.tvName02 = tvName02;
    this.tvOut = tvOut;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvSize = tvSize;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityFadeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, the parent only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityFadeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates vba_activity_fade_in and returns its binding, typed by the explicit
    // generic argument.
    return ViewDataBinding.<VbaActivityFadeInBinding>inflateInternal(inflater, R.layout.vba_activity_fade_in, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityFadeInBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityFadeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<VbaActivityFadeInBinding>inflateInternal(inflater, R.layout.vba_activity_fade_in, null, false, component);
  }

  public static VbaActivityFadeInBinding bind(@NonNull View view) {
    // Uses the default component to find the binding of an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityFadeInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vba_activity_fade_in.
    return (VbaActivityFadeInBinding)bind(component, view, R.layout.vba_activity_fade_in);
  }
}
