/*
 * Exposes the eleven text views of the audio-more dialog layout as fields and keeps one click
 * listener that applies to all of them. An instance comes from an inflate overload or, for a view
 * that is already inflated, from bind; each path passes through the data binding library, which
 * creates the concrete subclass. The subclass's setter writes the listener into the protected
 * field and the getter reads it back, so the setter has to be called before clicks reach the
 * views.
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

public abstract class VbaDialogAudioMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem10;

  @NonNull
  public final TextView tvItem11;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final TextView tvItem9;

  /**
   * Written by the subclass's setOnClickListener; it is marked bindable so that setter can
   * announce the change under its property id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive in the order of this parameter list (tvItem1, tvItem10, tvItem11, tvItem2 and so
   * on), not in numeric order, and every caller has to match it.
   */
  protected VbaDialogAudioMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvItem1, TextView tvItem10, TextView tvItem11, TextView tvItem2, TextView tvItem3, TextView tvItem4, TextView tvItem5, TextView tvItem6, TextView tvItem7, TextView tvItem8, TextView tvItem9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem1 = tvItem1;
    this.tvItem10 = tvItem10;
    this.tvItem11 = tvItem11;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
  }

  /**
   * The subclass stores the listener and schedules a rebind that hands it to each text view; null
   * is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static VbaDialogAudioMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaDialogAudioMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaDialogAudioMoreBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_more, root, attachToRoot, component);
  }

  @NonNull
  public static VbaDialogAudioMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  @Deprecated
  public static VbaDialogAudioMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaDialogAudioMoreBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_more, null, false, component);
  }

  public static VbaDialogAudioMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of this dialog layout; a different layout cannot produce
   * this type.
   */
  @Deprecated
  public static VbaDialogAudioMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaDialogAudioMoreBinding)bind(component, view, R.layout.vba_dialog_audio_more);
  }
}
