/*
 * Holds the views of the fra_one_zy layout as final fields, together with one bindable click
 * listener, and supplies static factories that inflate that layout or attach to a view already
 * built from it. The overloads that lack a component forward to their component-taking siblings
 * with the default component. Those siblings ask ViewDataBinding for the binding registered under
 * R.layout.fra_one_zy. The listener is written only through the abstract setter and read back
 * unchanged through the getter.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_musical_guitar_260918_2156.widget.view.RotateView;
import com.wytyq.tunerlitevtb.R;

public abstract class FraOneZyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bpmRec;

  @NonNull
  public final TextView icJs;

  @NonNull
  public final TextView icSave;

  @NonNull
  public final TextView icStopJs;

  @NonNull
  public final TextView icTap;

  @NonNull
  public final TextView icTime;

  @NonNull
  public final TextView ivBpmAdd;

  @NonNull
  public final TextView ivBpmReduce;

  @NonNull
  public final LinearLayout llDanceContainer;

  @NonNull
  public final LinearLayout llNoteContainer;

  @NonNull
  public final RotateView rotateView;

  @NonNull
  public final TextView tapMode;

  @NonNull
  public final TextView tvBpmValue;

  @NonNull
  public final ImageView vMetronomePlay;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Assigns each reference exactly as the subclass passes it in; the layout has a RecyclerView,
   * two LinearLayouts, a RotateView, an ImageView and nine TextViews.
   */
  protected FraOneZyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bpmRec, TextView icJs, TextView icSave, TextView icStopJs, TextView icTap, TextView icTime, TextView ivBpmAdd, TextView ivBpmReduce, LinearLayout llDanceContainer, LinearLayout llNoteContainer, RotateView rotateView, TextView tapMode, TextView tvBpmValue, ImageView vMetronomePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpmRec = bpmRec;
    this.icJs = icJs;
    this.icSave = icSave;
    this.icStopJs = icStopJs;
    this.icTap = icTap;
    this.icTime = icTime;
    this.ivBpmAdd = ivBpmAdd;
    this.ivBpmReduce = ivBpmReduce;
    this.llDanceContainer = llDanceContainer;
    this.llNoteContainer = llNoteContainer;
    this.rotateView = rotateView;
    this.tapMode = tapMode;
    this.tvBpmValue = tvBpmValue;
    this.vMetronomePlay = vMetronomePlay;
  }

  /**
   * The subclass stores the listener and only marks the views as needing an update; null is a
   * valid value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Passes root and attachToRoot through unchanged to the component-taking overload.
   */
  @NonNull
  public static FraOneZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraOneZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraOneZyBinding>inflateInternal(inflater, R.layout.fra_one_zy, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the resulting root view is left detached.
   */
  @NonNull
  public static FraOneZyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraOneZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraOneZyBinding>inflateInternal(inflater, R.layout.fra_one_zy, null, false, component);
  }

  /**
   * Wraps a view inflated from fra_one_zy; the cast in the sibling assumes the returned binding
   * belongs to that layout.
   */
  public static FraOneZyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraOneZyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of ViewDataBinding.bind to this type.
    return (FraOneZyBinding)bind(component, view, R.layout.fra_one_zy);
  }
}
