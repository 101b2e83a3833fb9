/*
 * Declares the typed view handles for the cover screen layout and the static entry points that
 * produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.vba_activity_cover. Each bind overload ends in ViewDataBinding.bind for that layout,
 * and the result is cast to this type. Subclasses supply setOnClickListener and the rebind logic.
 * This class only holds the listener in mOnClickListener so that getOnClickListener can return it.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.edit.R;

public abstract class VbaActivityCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each handle is assigned once here from the view a subclass pulled out of its bindings array.
   * _localFieldCount tells the base how many observed fields to track.
   */
  protected VbaActivityCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, VbaLayoutAudioPlayerBinding layoutPlayer, TabLayout tabLayout, TextView tvName, TextView tvSave, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.layoutPlayer = layoutPlayer;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.viewpager = viewpager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters and the result is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityCoverBinding>inflateInternal(inflater, R.layout.vba_activity_cover, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityCoverBinding>inflateInternal(inflater, R.layout.vba_activity_cover, null, false, component);
  }

  public static VbaActivityCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to VbaActivityCoverBinding assumes the view was inflated from vba_activity_cover.
    return (VbaActivityCoverBinding)bind(component, view, R.layout.vba_activity_cover);
  }
}
