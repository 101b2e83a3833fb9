/*
 * Binds the chord screen layout: an included title bar, a LinearLayout named llDot, a ViewPager2,
 * and a bindable click listener whose wiring to views the subclass handles. Every static inflate
 * and bind method resolves to the activity_chord layout, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wytyq.tunerlitevtb.R;

public abstract class ActivityChordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Exposed through getOnClickListener and set through setOnClickListener in the subclass, so a
   * rebind follows.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ActivityChordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding includeTitleBar, LinearLayout llDot, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.llDot = llDot;
    this.viewPage = viewPage;
  }

  /**
   * The subclass keeps the listener here and flags it dirty; the views receive it on the next
   * executeBindings pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityChordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChordBinding>inflateInternal(inflater, R.layout.activity_chord, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params are not applied until the caller
    // attaches it.
    return ViewDataBinding.<ActivityChordBinding>inflateInternal(inflater, R.layout.activity_chord, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ActivityChordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view of activity_chord that is already inflated.
    return (ActivityChordBinding)bind(component, view, R.layout.activity_chord);
  }
}
