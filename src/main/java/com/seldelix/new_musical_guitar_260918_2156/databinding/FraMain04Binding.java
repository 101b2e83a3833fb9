/*
 * Declares the binding type for the fra_main_04 layout: public final references to its views, the
 * bindable click listener, and static factories that inflate or bind that layout. The factories
 * without a component argument forward to their deprecated twins with DataBindingUtil's default
 * component. Those twins call into ViewDataBinding with R.layout.fra_main_04. Setting the listener
 * is abstract, so a concrete subclass decides how it reaches the views, while the getter only
 * reads the stored field.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.wytyq.tunerlitevtb.R;

public abstract class FraMain04Binding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from the subclass's mapped slots and is never
   * reassigned.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView icBg;

  @NonNull
  public final TextView icBsbd;

  @NonNull
  public final TextView icBztq;

  @NonNull
  public final TextView icDldc;

  @NonNull
  public final TextView icGq;

  @NonNull
  public final TextView icGszh;

  @NonNull
  public final TextView icKbyp;

  @NonNull
  public final TextView icLts;

  @NonNull
  public final TextView icLy;

  @NonNull
  public final TextView icRsfl;

  @NonNull
  public final TextView icYltj;

  @NonNull
  public final TextView icYpbj;

  @NonNull
  public final TextView icYpdf;

  @NonNull
  public final TextView icYpjz;

  @NonNull
  public final TextView icYptx;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textTitle;

  /**
   * Backing field for the bindable listener. Only setOnClickListener also schedules a rebind, so
   * writing this field directly does not reach the views.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The view parameters
   * after it must arrive in exactly this order, because the subclass supplies them positionally
   * from its slot array.
   */
  public FraMain04Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      ImageView icBg, TextView icBsbd, TextView icBztq, TextView icDldc, TextView icGq, TextView icGszh,
      TextView icKbyp, TextView icLts, TextView icLy, TextView icRsfl, TextView icYltj, TextView icYpbj,
      TextView icYpdf, TextView icYpjz, TextView icYptx, ImageView img1, ImageView img2,
      ImageView img3, ImageView img4, StatusBarView statusBarView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.icBg = icBg;
    this.icBsbd = icBsbd;
    this.icBztq = icBztq;
    this.icDldc = icDldc;
    this.icGq = icGq;
    this.icGszh = icGszh;
    this.icKbyp = icKbyp;
    this.icLts = icLts;
    this.icLy = icLy;
    this.icRsfl = icRsfl;
    this.icYltj = icYltj;
    this.icYpbj = icYpbj;
    this.icYpdf = icYpdf;
    this.icYpjz = icYpjz;
    this.icYptx = icYptx;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.statusBarView = statusBarView;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the listener, flag it dirty and request a rebind, so the views receive
   * it on a later executeBindings, not during this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // May return null, and may return a listener not yet applied to the views while a rebind is
    // pending.
    return mOnClickListener;
  }

  @NonNull
  public static FraMain04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain04Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FraMain04Binding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain04Binding>inflateInternal(inflater, R.layout.fra_main_04, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMain04Binding>inflateInternal(inflater, R.layout.fra_main_04, null, false, component);
  }

  @Deprecated
  public static FraMain04Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind by its three-argument form. The cast assumes the
    // layout id maps to this binding type.
    return (FraMain04Binding)bind(component, view, R.layout.fra_main_04);
  }
}
