/*
 * Holds typed references to the nine views of the activity_forget_password layout and gives static
 * ways to obtain them. The inflate factories build a fresh view tree, while bind wraps a tree that
 * already exists. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.activity_forget_password to ViewDataBinding. A subclass supplies the views to the
 * protected constructor, and each view is stored once in a final field.
 */
package com.lorvadex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvadex.module_user.R;
import com.lorvadex.module_user.view.MyActionBar;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etConfirmInputPassword;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivChangePwdStatus;

  @NonNull
  public final ImageView ivChangePwdStatus02;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvSendCode;

  /**
   * _localFieldCount tells the base class how many observable fields it watches. The view
   * arguments follow field order, not the order of the ids in the layout.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, EditText etConfirmInputPassword, EditText etInputCode, EditText etInputPassword, EditText etInputPhone, ImageView ivChangePwdStatus, ImageView ivChangePwdStatus02, MyActionBar myActionBar, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etConfirmInputPassword = etConfirmInputPassword;
    this.etInputCode = etInputCode;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.ivChangePwdStatus = ivChangePwdStatus;
    this.ivChangePwdStatus02 = ivChangePwdStatus02;
    this.myActionBar = myActionBar;
    this.tvSendCode = tvSendCode;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters; when it is true, the inflated
   * tree is added to root.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the single place where this class inflates with a parent; the other overloads funnel
    // here or into the parentless variant.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached tree whose root has no parent layout parameters.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  /**
   * Expects a view inflated from activity_forget_password and returns its binding cast to this
   * type.
   */
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
