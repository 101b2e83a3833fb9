/*
 * Declares the typed binding for the layout activity_user_pravicy_or_agreement, whose one exposed
 * view is a WebView. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate through ViewDataBinding.inflateInternal.
 * The one-argument inflate uses no parent and does not attach. bind wraps a view already inflated
 * from this layout. The concrete subclass fills webView through the protected constructor.
 */
package com.brarefen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

public abstract class ActivityUserPravicyOrAgreementBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected ActivityUserPravicyOrAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityUserPravicyOrAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPravicyOrAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPravicyOrAgreementBinding>inflateInternal(inflater, R.layout.activity_user_pravicy_or_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPravicyOrAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPravicyOrAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against a container.
    return ViewDataBinding.<ActivityUserPravicyOrAgreementBinding>inflateInternal(inflater, R.layout.activity_user_pravicy_or_agreement, null, false, component);
  }

  public static ActivityUserPravicyOrAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPravicyOrAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; bind looks the binding up by that
    // layout id.
    return (ActivityUserPravicyOrAgreementBinding)bind(component, view, R.layout.activity_user_pravicy_or_agreement);
  }
}
