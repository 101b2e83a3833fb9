/*
 * Typed access to the activity_vip_content_list layout: four view fields plus one bindable
 * variable, a View.OnClickListener. The subclass implements setOnClickListener: it stores the
 * listener in mOnClickListener and schedules a rebind that later applies it to ivTitleBack.
 * getOnClickListener only reads the stored field. The inflate and bind overloads use this layout
 * id, and the short forms add the default component.
 */
package com.brarefen.modulepay.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.widget.view.StatusBarView;
import com.brarefen.modulepay.R;

public abstract class ActivityVipContentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last listener given to setOnClickListener; it may be null, and the next pass then
   * hands null to ivTitleBack.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked.
   */
  public ActivityVipContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitleBack, RecyclerView rvList, StatusBarView statusBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.rvList = rvList;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityVipContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, attaching to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the activity_vip_content_list layout id.
    return ViewDataBinding.<ActivityVipContentListBinding>inflateInternal(inflater, R.layout.activity_vip_content_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipContentListBinding>inflateInternal(inflater, R.layout.activity_vip_content_list, null, false, component);
  }

  public static ActivityVipContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipContentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityVipContentListBinding)bind(component, view, R.layout.activity_vip_content_list);
  }

  /**
   * Implementations store the value and request a rebind; the view changes on the next
   * executeBindings, not within this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored listener, or null if none has been set.
    return mOnClickListener;
  }
}
