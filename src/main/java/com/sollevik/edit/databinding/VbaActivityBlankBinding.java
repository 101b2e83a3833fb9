/*
 * Abstract binding for the vba_activity_blank layout, holding two TextViews, an ImageView and
 * three PickerView instances plus a bindable click listener. The concrete subclass passes those
 * views in and implements setOnClickListener. The static inflate and bind overloads default to
 * DataBindingUtil's component and resolve the binding by this layout id.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.PickerView;

public abstract class VbaActivityBlankBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PickerView minutePv;

  @NonNull
  public final PickerView secondMill;

  @NonNull
  public final PickerView secondPv;

  @NonNull
  public final TextView tvSave;

  /**
   * Null until setOnClickListener runs; the subclass applies it to the two TextViews and the
   * ImageView, not to the pickers.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * References are final and set once here, in the order the subclass casts its slots.
   */
  protected VbaActivityBlankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, ImageView ivBack, PickerView minutePv, PickerView secondMill, PickerView secondPv, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.minutePv = minutePv;
    this.secondMill = secondMill;
    this.secondPv = secondPv;
    this.tvSave = tvSave;
  }

  /**
   * Implemented to store the listener, mark the binding dirty and schedule a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters; with true, the tree is added
    // to it.
    return ViewDataBinding.<VbaActivityBlankBinding>inflateInternal(inflater, R.layout.vba_activity_blank, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used here, so no layout parameters are taken from one.
    return ViewDataBinding.<VbaActivityBlankBinding>inflateInternal(inflater, R.layout.vba_activity_blank, null, false, component);
  }

  public static VbaActivityBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it.
    return (VbaActivityBlankBinding)bind(component, view, R.layout.vba_activity_blank);
  }
}
