/*
 * Binding for the vba_activity_recorder layout, holding its list container, five text views and
 * one bindable click listener. The subclass reads mOnClickListener when it rebinds.
 * setOnClickListener is abstract so the subclass can mark the listener dirty and schedule the view
 * update, while getOnClickListener only returns the stored value. The shorter inflate and bind
 * forms supply DataBindingUtil's default component and delegate to the longer ones with
 * R.layout.vba_activity_recorder.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaActivityRecorderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordState;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaActivityRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flList, TextView tvParams, TextView tvRecord, TextView tvRecordState, TextView tvSetting, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flList = flList;
    this.tvParams = tvParams;
    this.tvRecord = tvRecord;
    this.tvRecordState = tvRecordState;
    this.tvSetting = tvSetting;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the listener, flag it dirty and request a rebind. The views get the
   * listener only when bindings next execute, not when this call returns.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new root view is not
    // added to it.
    return ViewDataBinding.<VbaActivityRecorderBinding>inflateInternal(inflater, R.layout.vba_activity_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<VbaActivityRecorderBinding>inflateInternal(inflater, R.layout.vba_activity_recorder, null, false, component);
  }

  public static VbaActivityRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaActivityRecorderBinding)bind(component, view, R.layout.vba_activity_recorder);
  }
}
