/*
 * Gives typed access to the views of layout_jc_choose: a RecyclerView, a cancel TextView and a
 * title TextView, plus one bindable click listener. The inflate overloads create the view tree and
 * the binding together. The bind overloads wrap a tree already inflated from that layout.
 * Overloads without a component pass DataBindingUtil's default component.
 * LayoutJcChooseBindingImpl supplies setOnClickListener, which stores the listener and applies it
 * to the views on the next rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wytyq.tunerlitevtb.R;

public abstract class LayoutJcChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes the views the subclass has already found in the inflated tree. The subclass passes 0 for
   * _localFieldCount, so the base class tracks no observable fields.
   */
  protected LayoutJcChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutJcChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJcChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutJcChooseBinding>inflateInternal(inflater, R.layout.layout_jc_choose, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJcChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJcChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root view gets no parent layout params and is attached
    // nowhere.
    return ViewDataBinding.<LayoutJcChooseBinding>inflateInternal(inflater, R.layout.layout_jc_choose, null, false, component);
  }

  public static LayoutJcChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJcChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from layout_jc_choose.
    return (LayoutJcChooseBinding)bind(component, view, R.layout.layout_jc_choose);
  }
}
