/*
 * Exposes the views of the basic-info fragment layout: a header image, four editable fields, four
 * read-only text views and a container layout, with one click listener held for the subclass to
 * apply. Instances come from the inflate overloads or from bind on an existing view, and the data
 * binding library creates the concrete subclass. The subclass's setter stores the listener and
 * returns it through the getter.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaFraBasicBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout although its name suggests another layout class; code using it must
   * treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ImageView ivHead;

  /**
   * tvAlbum, tvSinger, tvTime and tvTitle are EditText despite the tv prefix, so their content can
   * be edited and read back as input.
   */
  @NonNull
  public final EditText tvAlbum;

  @NonNull
  public final TextView tvBit;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final EditText tvSinger;

  @NonNull
  public final EditText tvTime;

  @NonNull
  public final EditText tvTitle;

  /**
   * Set by the subclass's setter and published under that setter's property id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The order of the view arguments here fixes which view each field receives, so the subclass
   * must pass them in this order.
   */
  protected VbaFraBasicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout constraintLayout2, ImageView ivHead, EditText tvAlbum, TextView tvBit, TextView tvClass, TextView tvFormat, TextView tvRate, EditText tvSinger, EditText tvTime, EditText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.ivHead = ivHead;
    this.tvAlbum = tvAlbum;
    this.tvBit = tvBit;
    this.tvClass = tvClass;
    this.tvFormat = tvFormat;
    this.tvRate = tvRate;
    this.tvSinger = tvSinger;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides which of these views receive the listener; null is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaFraBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFraBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<VbaFraBasicBinding>inflateInternal(inflater, R.layout.vba_fra_basic, root, attachToRoot, component);
  }

  @NonNull
  public static VbaFraBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFraBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaFraBasicBinding>inflateInternal(inflater, R.layout.vba_fra_basic, null, false, component);
  }

  public static VbaFraBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaFraBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the basic-info fragment layout.
    return (VbaFraBasicBinding)bind(component, view, R.layout.vba_fra_basic);
  }
}
