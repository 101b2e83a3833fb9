/*
 * Gives typed access to the two TextViews of layout_more_set and one bindable click listener
 * shared by both. The inflate overloads create views and binding together. The bind overloads wrap
 * a tree already inflated from that layout. Component-less overloads use DataBindingUtil's
 * default. LayoutMoreSetBindingImpl implements setOnClickListener and applies the listener to both
 * views on rebind.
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

public abstract class LayoutMoreSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFileList;

  @NonNull
  public final TextView tvLy;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views are supplied already found by the subclass, which passes 0 observable fields.
   */
  protected LayoutMoreSetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFileList, TextView tvLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileList = tvFileList;
    this.tvLy = tvLy;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutMoreSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller attaches the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMoreSetBinding>inflateInternal(inflater, R.layout.layout_more_set, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoreSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree with no parent and leaves it unattached.
    return ViewDataBinding.<LayoutMoreSetBinding>inflateInternal(inflater, R.layout.layout_more_set, null, false, component);
  }

  public static LayoutMoreSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoreSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from layout_more_set.
    return (LayoutMoreSetBinding)bind(component, view, R.layout.layout_more_set);
  }
}
