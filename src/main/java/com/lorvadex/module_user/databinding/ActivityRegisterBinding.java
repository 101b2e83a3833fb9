/*
 * Exposes the thirteen views of the activity_register layout, including the conCode LinearLayout
 * and the iVCode image, as final fields. It also provides static inflate and bind factories for
 * that layout. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes
 * R.layout.activity_register to ViewDataBinding. A subclass supplies the resolved views to the
 * protected constructor, which stores each one exactly once.
 */
package com.lorvadex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvadex.module_user.R;
import com.lorvadex.module_user.view.MyActionBar;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final LinearLayout conCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmInputPassword;

  @NonNull
  public final EditText etConfirmInputPhone;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView iVCode;

  @NonNull
  public final ImageView ivChangePwdStatus;

  @NonNull
  public final ImageView ivChangePwdStatus02;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendTime;

  /**
   * _localFieldCount is how many observable fields the base class tracks. The view arguments
   * follow field order, so conCode comes second even though it sits deeper in the layout's id
   * list.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRegister, LinearLayout conCode, EditText etCode, EditText etConfirmInputPassword, EditText etConfirmInputPhone, EditText etInputPassword, EditText etInputPhone, ImageView iVCode, ImageView ivChangePwdStatus, ImageView ivChangePwdStatus02, MyActionBar myActionBar, TextView tvSendCode, TextView tvSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.conCode = conCode;
    this.etCode = etCode;
    this.etConfirmInputPassword = etConfirmInputPassword;
    this.etConfirmInputPhone = etConfirmInputPhone;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.iVCode = iVCode;
    this.ivChangePwdStatus = ivChangePwdStatus;
    this.ivChangePwdStatus02 = ivChangePwdStatus02;
    this.myActionBar = myActionBar;
    this.tvSendCode = tvSendCode;
    this.tvSendTime = tvSendTime;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_register and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates a standalone tree with no parent layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Expects a view that was already inflated from activity_register and returns its binding
   * without inflating again.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
