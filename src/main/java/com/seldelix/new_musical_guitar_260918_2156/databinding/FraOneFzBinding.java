/*
 * Exposes the views of the fra_one_fz layout as final fields, along with one bindable click
 * listener, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument forwards to a sibling that
 * takes one, passing DataBindingUtil.getDefaultComponent(). That sibling hands the layout id to
 * ViewDataBinding, which builds the concrete subclass. The listener changes only through the
 * abstract setter, so the subclass decides when it reaches the views.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_musical_guitar_260918_2156.widget.view.MetronomeView;
import com.wytyq.tunerlitevtb.R;

public abstract class FraOneFzBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bpmRec;

  @NonNull
  public final TextView icJp;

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
  public final TextView jpNum;

  @NonNull
  public final MetronomeView metronomeView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores the references the subclass resolved; _localFieldCount tells the base class how
   * many observable fields it must watch.
   */
  protected FraOneFzBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bpmRec, TextView icJp, TextView icJs, TextView icSave, TextView icStopJs, TextView icTap, TextView icTime, TextView jpNum, MetronomeView metronomeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpmRec = bpmRec;
    this.icJp = icJp;
    this.icJs = icJs;
    this.icSave = icSave;
    this.icStopJs = icStopJs;
    this.icTap = icTap;
    this.icTime = icTime;
    this.jpNum = jpNum;
    this.metronomeView = metronomeView;
  }

  /**
   * Implementations keep the value and schedule the views for a later update instead of changing
   * them at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraOneFzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a binding component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static FraOneFzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraOneFzBinding>inflateInternal(inflater, R.layout.fra_one_fz, root, attachToRoot, component);
  }

  @NonNull
  public static FraOneFzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is never attached to a
   * container.
   */
  @NonNull
  @Deprecated
  public static FraOneFzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraOneFzBinding>inflateInternal(inflater, R.layout.fra_one_fz, null, false, component);
  }

  public static FraOneFzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fra_one_fz; the cast assumes the base returns a binding for that
   * layout.
   */
  @Deprecated
  public static FraOneFzBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraOneFzBinding)bind(component, view, R.layout.fra_one_fz);
  }
}
