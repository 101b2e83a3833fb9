/*
 * Exposes the six views of the activity_user_info layout as final fields and provides static
 * inflate and bind factories for it. UserInfoActivity fills tvNickName, tvPhone and tvVipStatus,
 * and puts click listeners on tvModifyPassword and btnLogout. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which
 * pass R.layout.activity_user_info to ViewDataBinding.
 */
package com.lorvadex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvadex.module_user.R;
import com.lorvadex.module_user.view.MyActionBar;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvModifyPassword;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * _localFieldCount is how many observable fields the base class tracks. The views are passed in
   * field order and stored once.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogout, MyActionBar myActionBar, TextView tvModifyPassword, TextView tvNickName, TextView tvPhone, TextView tvVipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.myActionBar = myActionBar;
    this.tvModifyPassword = tvModifyPassword;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvVipStatus = tvVipStatus;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with it true, the inflated tree
   * is added to root.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false produces a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_user_info instead of inflating a new tree.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
