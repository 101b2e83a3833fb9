/*
 * Typed handle on the activity_pay_notice layout, exposing its included toolbar binding and its
 * WebView as final fields that are set once through the constructor. The inflate overloads all end
 * in inflateInternal with that layout id. The bind overloads wrap a view that already holds the
 * layout. The shorter forms only fill in the default binding component from DataBindingUtil.
 */
package com.brarefen.modulepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.databinding.ViewToolbarBinding;
import com.brarefen.modulepay.R;

public abstract class ActivityPayNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include7;

  @NonNull
  public final WebView wvContent;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete binding
   * passes 1, for the included toolbar.
   */
  public ActivityPayNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include7, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include7 = include7;
    this.wvContent = wvContent;
  }

  @NonNull
  public static ActivityPayNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null or attachToRoot false the inflated tree comes back unattached, and root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPayNoticeBinding>inflateInternal(inflater, R.layout.activity_pay_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPayNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ActivityPayNoticeBinding>inflateInternal(inflater, R.layout.activity_pay_notice, null, false, component);
  }

  public static ActivityPayNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_pay_notice, because the binding is
    // looked up by that layout id.
    return (ActivityPayNoticeBinding)bind(component, view, R.layout.activity_pay_notice);
  }
}
