/*
 * Typed view holder for the view_guitar layout. Each final field is a view with an ID in that
 * layout, handed in by the constructor, so callers reach the six BowstringLineView strings, the
 * background images, the line views and the string container without findViewById. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated from it. The non-deprecated forms only add DataBindingUtil's default
 * component and delegate to the deprecated forms.
 */
package com.example.guitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.guitar.BowstringLineView;
import com.example.guitar.R;

public abstract class ViewGuitarBinding extends ViewDataBinding {
  @NonNull
  public final BowstringLineView bowstring1;

  @NonNull
  public final BowstringLineView bowstring2;

  @NonNull
  public final BowstringLineView bowstring3;

  @NonNull
  public final BowstringLineView bowstring4;

  @NonNull
  public final BowstringLineView bowstring5;

  @NonNull
  public final BowstringLineView bowstring6;

  @NonNull
  public final AppCompatImageView ivBgLeft;

  @NonNull
  public final AppCompatImageView ivBgRight;

  @NonNull
  public final AppCompatImageView ivBgTop;

  @NonNull
  public final LinearLayout layoutBowstring;

  @NonNull
  public final AppCompatImageView vGuitarBg;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; subclasses
   * pass in the views already looked up from the layout.
   */
  public ViewGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BowstringLineView bowstring1, BowstringLineView bowstring2, BowstringLineView bowstring3,
      BowstringLineView bowstring4, BowstringLineView bowstring5, BowstringLineView bowstring6,
      AppCompatImageView ivBgLeft, AppCompatImageView ivBgRight, AppCompatImageView ivBgTop,
      LinearLayout layoutBowstring, AppCompatImageView vGuitarBg, View vLine1, View vLine2,
      View vLine3, View vLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bowstring1 = bowstring1;
    this.bowstring2 = bowstring2;
    this.bowstring3 = bowstring3;
    this.bowstring4 = bowstring4;
    this.bowstring5 = bowstring5;
    this.bowstring6 = bowstring6;
    this.ivBgLeft = ivBgLeft;
    this.ivBgRight = ivBgRight;
    this.ivBgTop = ivBgTop;
    this.layoutBowstring = layoutBowstring;
    this.vGuitarBg = vGuitarBg;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @NonNull
  public static ViewGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout parameters, and the caller
    // adds the returned root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGuitarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewGuitarBinding>inflateInternal(inflater, R.layout.view_guitar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ViewGuitarBinding>inflateInternal(inflater, R.layout.view_guitar, null, false, component);
  }

  public static ViewGuitarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuitarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a view_guitar layout.
    return (ViewGuitarBinding)bind(component, view, R.layout.view_guitar);
  }
}
