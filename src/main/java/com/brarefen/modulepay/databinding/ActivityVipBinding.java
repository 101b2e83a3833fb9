/*
 * Typed access to the activity_vip layout: 33 final fields, one per view with an id, set once
 * through the constructor and never reassigned. The constructor takes its parameters in
 * alphabetical field order. The subclass supplies them from slots in layout order, so the two
 * orders differ. The inflate overloads reach inflateInternal with activity_vip, and the bind
 * overloads wrap an existing view of that layout. No bindable variables are declared, so these
 * view fields are all a screen gets from the binding.
 */
package com.brarefen.modulepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.widget.view.StatusBarView;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.view.WrapContentViewPager;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aaHyBg;

  @NonNull
  public final ConstraintLayout clVipTool;

  @NonNull
  public final ConstraintLayout clVipTop;

  @NonNull
  public final ConstraintLayout clbottom;

  /**
   * Declared as a LinearLayout; cast and style it by that type, not by its prefix.
   */
  @NonNull
  public final LinearLayout clquanyi;

  @NonNull
  public final ConstraintLayout clzhifu;

  /**
   * Despite its name this field holds a LinearLayout, so ConstraintLayout APIs do not apply to it.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivBack;

  /**
   * A TextView although its prefix suggests an image.
   */
  @NonNull
  public final TextView ivTitleYjhy;

  @NonNull
  public final ImageView ivTouxiang;

  @NonNull
  public final ImageView ivWxSe;

  @NonNull
  public final ImageView ivZfbSe;

  /**
   * A ConstraintLayout despite its name, so LinearLayout parameters do not fit its children.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llPayTool;

  @NonNull
  public final RecyclerView rvPayProduct;

  /**
   * A StatusBarView from the common module.
   */
  @NonNull
  public final StatusBarView statusBarView2;

  /**
   * A LinearLayout container, not a TextView; text must be set on a child view.
   */
  @NonNull
  public final LinearLayout tvAliPay;

  /**
   * A ConstraintLayout, not a TextView, despite the prefix.
   */
  @NonNull
  public final ConstraintLayout tvHuitaocan;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPayDetail;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTabReview;

  @NonNull
  public final TextView tvTabRight;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final TextView tvWx;

  /**
   * A LinearLayout container like tvAliPay, not a TextView.
   */
  @NonNull
  public final LinearLayout tvWxPay;

  @NonNull
  public final TextView tvZfb;

  /**
   * A plain View rather than a TextView; it shares only its name stem with tvTabReview, and
   * vTabRight below is the same kind of view.
   */
  @NonNull
  public final View vTabReview;

  @NonNull
  public final View vTabRight;

  /**
   * A WrapContentViewPager from this module rather than the platform pager.
   */
  @NonNull
  public final WrapContentViewPager vpQuanyi;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing observable is tracked. The 33 views
   * then follow in alphabetical order of their field names.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aaHyBg, ConstraintLayout clVipTool, ConstraintLayout clVipTop,
      ConstraintLayout clbottom, LinearLayout clquanyi, ConstraintLayout clzhifu,
      LinearLayout constraintLayout, ImageView imageView11, ImageView ivBack, TextView ivTitleYjhy,
      ImageView ivTouxiang, ImageView ivWxSe, ImageView ivZfbSe, ConstraintLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout llPayTool, RecyclerView rvPayProduct,
      StatusBarView statusBarView2, LinearLayout tvAliPay, ConstraintLayout tvHuitaocan,
      TextView tvNickName, TextView tvPayDetail, TextView tvSubmit, TextView tvTabReview,
      TextView tvTabRight, TextView tvVipStatus, TextView tvVipTips, TextView tvWx,
      LinearLayout tvWxPay, TextView tvZfb, View vTabReview, View vTabRight,
      WrapContentViewPager vpQuanyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaHyBg = aaHyBg;
    this.clVipTool = clVipTool;
    this.clVipTop = clVipTop;
    this.clbottom = clbottom;
    this.clquanyi = clquanyi;
    this.clzhifu = clzhifu;
    this.constraintLayout = constraintLayout;
    this.imageView11 = imageView11;
    this.ivBack = ivBack;
    this.ivTitleYjhy = ivTitleYjhy;
    this.ivTouxiang = ivTouxiang;
    this.ivWxSe = ivWxSe;
    this.ivZfbSe = ivZfbSe;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llPayTool = llPayTool;
    this.rvPayProduct = rvPayProduct;
    this.statusBarView2 = statusBarView2;
    this.tvAliPay = tvAliPay;
    this.tvHuitaocan = tvHuitaocan;
    this.tvNickName = tvNickName;
    this.tvPayDetail = tvPayDetail;
    this.tvSubmit = tvSubmit;
    this.tvTabReview = tvTabReview;
    this.tvTabRight = tvTabRight;
    this.tvVipStatus = tvVipStatus;
    this.tvVipTips = tvVipTips;
    this.tvWx = tvWx;
    this.tvWxPay = tvWxPay;
    this.tvZfb = tvZfb;
    this.vTabReview = vTabReview;
    this.vTabRight = vTabRight;
    this.vpQuanyi = vpQuanyi;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the layout is inflated under root and attached
    // to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the activity_vip layout id.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, matching the one-argument form.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_vip, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of the activity_vip layout, since the binding is looked up by
    // that id.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
