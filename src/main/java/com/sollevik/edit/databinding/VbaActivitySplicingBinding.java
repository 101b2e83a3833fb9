/*
 * Binding for the vba_activity_splicing layout, holding seven views and one bindable click
 * listener. The subclass reads mOnClickListener on each rebind and sets it on ivBack, tvSaveName,
 * conSeType, tvBt and tvSave. One listener therefore receives clicks from all five views and has
 * to branch on the clicked view. The inflate and bind overloads delegate with
 * R.layout.vba_activity_splicing, and the shorter forms pass DataBindingUtil's default component.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaActivitySplicingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conSeType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaActivitySplicingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout conSeType, ImageView ivBack, LinearLayout llView, TextView tvBt, TextView tvSave, TextView tvSaveName, TextView tvSeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSeType = conSeType;
    this.ivBack = ivBack;
    this.llView = llView;
    this.tvBt = tvBt;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
  }

  /**
   * Implementations store the listener and request a rebind. The five clickable views change only
   * when bindings next execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivitySplicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivitySplicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new root is not added
    // to it.
    return ViewDataBinding.<VbaActivitySplicingBinding>inflateInternal(inflater, R.layout.vba_activity_splicing, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivitySplicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivitySplicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<VbaActivitySplicingBinding>inflateInternal(inflater, R.layout.vba_activity_splicing, null, false, component);
  }

  public static VbaActivitySplicingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivitySplicingBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaActivitySplicingBinding)bind(component, view, R.layout.vba_activity_splicing);
  }
}
