/*
 * Gives typed access to the guitar emulator "more" layout: cancel, creation music and guitar music
 * text views plus one bindable click listener. The inflate and bind overloads resolve
 * layout_guitar_emulator_more through ViewDataBinding. The subclass setter stores the listener and
 * schedules the pass that puts it on all three views. getOnClickListener returns the last value
 * set, or null before any.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class LayoutGuitarEmulatorMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreationMusic;

  @NonNull
  public final TextView tvGuitarMusic;

  /**
   * Holds the listener between the setter and the next binding pass, and the subclass setter is
   * its only writer.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutGuitarEmulatorMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvCreationMusic, TextView tvGuitarMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCreationMusic = tvCreationMusic;
    this.tvGuitarMusic = tvGuitarMusic;
  }

  /**
   * Implemented by the subclass so that a change also flags the binding dirty and schedules a
   * rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutGuitarEmulatorMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuitarEmulatorMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<LayoutGuitarEmulatorMoreBinding>inflateInternal(inflater, R.layout.layout_guitar_emulator_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuitarEmulatorMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuitarEmulatorMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: a null parent and false, so the caller must add the returned root.
    return ViewDataBinding.<LayoutGuitarEmulatorMoreBinding>inflateInternal(inflater, R.layout.layout_guitar_emulator_more, null, false, component);
  }

  public static LayoutGuitarEmulatorMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuitarEmulatorMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the result is cast to this type.
    return (LayoutGuitarEmulatorMoreBinding)bind(component, view, R.layout.layout_guitar_emulator_more);
  }
}
