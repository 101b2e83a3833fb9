/*
 * Declares the binding for a list item layout that exposes one text view, bpmText, and no bindable
 * variables. The inflate overloads without a component supply DataBindingUtil's default one and
 * delegate to the deprecated variants. Those ask ViewDataBinding to inflate R.layout.rec_item_bpm
 * and produce the matching concrete binding. bind wraps an existing view from that layout instead
 * of inflating.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class RecItemBpmBinding extends ViewDataBinding {
  @NonNull
  public final TextView bpmText;

  /**
   * Called by the concrete binding with the view it mapped, which is stored as the only child
   * field.
   */
  public RecItemBpmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bpmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpmText = bpmText;
  }

  @NonNull
  public static RecItemBpmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecItemBpmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecItemBpmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecItemBpmBinding>inflateInternal(inflater, R.layout.rec_item_bpm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecItemBpmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecItemBpmBinding>inflateInternal(inflater, R.layout.rec_item_bpm, null, false, component);
  }

  /**
   * The view passed must be the root of a rec_item_bpm layout, because that layout ID selects the
   * binding and the result is cast to this type.
   */
  public static RecItemBpmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecItemBpmBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecItemBpmBinding)bind(component, view, R.layout.rec_item_bpm);
  }
}
