/*
 * Holds typed references to the views of the chord-learning screen layout and to the click
 * listener bound into it. It builds instances either by inflating that layout or by binding a view
 * tree that was already inflated from it. Every public inflate and bind overload ends in a
 * deprecated variant, which passes the layout resource id to the base ViewDataBinding. Callers
 * inflate or bind first and then call setOnClickListener. The subclass applies the listener to
 * views on its next binding pass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.wytyq.tunerlitevtb.R;

/**
 * setOnClickListener is left abstract. The subclass implements it along with the dirty-bit
 * bookkeeping that decides which views are updated on each pass.
 */
public abstract class ActivityChordLearnBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final ImageView ivFingersHint;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvChordName;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The subclass reads this at each binding pass. Assigning it directly marks nothing dirty, so no
   * view changes until some other change starts a pass; use setOnClickListener instead.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ActivityChordLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding includeTitleBar, ImageView ivFingersHint, ImageView ivPlay,
      LinearLayout llDot, LinearLayout llTop, TextView tvChordName, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.ivFingersHint = ivFingersHint;
    this.ivPlay = ivPlay;
    this.llDot = llDot;
    this.llTop = llTop;
    this.tvChordName = tvChordName;
    this.viewPage = viewPage;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityChordLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component that DataBindingUtil holds, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChordLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout parameters have no parent to resolve against, and the
    // result is returned unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChordLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChordLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chord_learn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChordLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chord_learn, null, false, component);
  }

  @Deprecated
  public static ActivityChordLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_chord_learn, so the subclass built
    // for that layout is what comes back.
    return (ActivityChordLearnBinding)bind(component, view, R.layout.activity_chord_learn);
  }
}
