/*
 * Declares the binding type for the fra_main_my layout: public final references to its views,
 * including a platform Switch, the bindable click listener, and static factories that inflate or
 * bind that layout. The short factories pass DataBindingUtil's default component to their
 * deprecated overloads, which call ViewDataBinding with R.layout.fra_main_my. Writing the listener
 * is abstract, so a concrete subclass decides which views receive it and when. The getter only
 * reads the stored field.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.wytyq.tunerlitevtb.R;

public abstract class FraMainMyBinding extends ViewDataBinding {
  /**
   * Every view reference is final and assigned once in the constructor from views the subclass
   * supplies.
   */
  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView gxhImg;

  @NonNull
  public final ImageView icBg;

  @NonNull
  public final ConstraintLayout icPf;

  @NonNull
  public final ImageView icUserHead;

  @NonNull
  public final ConstraintLayout icYs;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout llGxh;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final LinearLayout llPersonalInformationList;

  @NonNull
  public final LinearLayout llPersonalInformationListShare;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llYinsiSetting;

  @NonNull
  public final Switch stGxh;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textPf;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textYs;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final ImageView tvOpen;

  @NonNull
  public final ImageView tvV02;

  @NonNull
  public final ConstraintLayout vip;

  /**
   * Public so a subclass can store into it, but a direct write skips the dirty flag and rebind, so
   * the views keep their previous listener.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The subclass supplies these views positionally, so the parameter order here must match the
   * order in which the subclass passes its mapped slots.
   */
  public FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogin, Guideline guideline2, ImageView gxhImg, ImageView icBg,
      ConstraintLayout icPf, ImageView icUserHead, ConstraintLayout icYs, LinearLayout linearLayout1,
      LinearLayout linearLayout4, ConstraintLayout llGxh, LinearLayout llMineAboutUs,
      LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi,
      LinearLayout llPersonalInformationList, LinearLayout llPersonalInformationListShare,
      LinearLayout llVip, LinearLayout llYinsiSetting, Switch stGxh, StatusBarView statusBarView,
      TextView textPf, TextView textTitle, TextView textView, TextView textYs, TextView tvNameUser,
      ImageView tvOpen, ImageView tvV02, ConstraintLayout vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogin = clLogin;
    this.guideline2 = guideline2;
    this.gxhImg = gxhImg;
    this.icBg = icBg;
    this.icPf = icPf;
    this.icUserHead = icUserHead;
    this.icYs = icYs;
    this.linearLayout1 = linearLayout1;
    this.linearLayout4 = linearLayout4;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llPersonalInformationList = llPersonalInformationList;
    this.llPersonalInformationListShare = llPersonalInformationListShare;
    this.llVip = llVip;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
    this.statusBarView = statusBarView;
    this.textPf = textPf;
    this.textTitle = textTitle;
    this.textView = textView;
    this.textYs = textYs;
    this.tvNameUser = tvNameUser;
    this.tvOpen = tvOpen;
    this.tvV02 = tvV02;
    this.vip = vip;
  }

  /**
   * Implementations own how and when the listener reaches the views; this class declares no view
   * that receives it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // May be null, either before any listener is set or after null is passed to
    // setOnClickListener.
    return mOnClickListener;
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, leaving the caller to attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads end here or in the next method, so R.layout.fra_main_my is the only
    // layout these factories inflate.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fra_main_my, so that ViewDataBinding's bind
    // returns this binding type for that layout id.
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }
}
