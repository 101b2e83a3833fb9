/*
 * Binding for the vba_activity_song layout: a search field, tvSearch, a tab strip and a
 * ViewPager2, plus one bindable click listener. The subclass reads mOnClickListener when it
 * rebinds and applies it to tvSearch. The abstract setter lets the subclass flag that change and
 * schedule the update. The inflate and bind overloads delegate with R.layout.vba_activity_song,
 * and the short forms add DataBindingUtil's default component.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.edit.R;

public abstract class VbaActivitySongBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaActivitySongBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, TabLayout tabLayout, TextView tvSearch, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the listener and request a rebind. tvSearch receives the listener only
   * when bindings next execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivitySongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivitySongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new root view is not
    // added to it.
    return ViewDataBinding.<VbaActivitySongBinding>inflateInternal(inflater, R.layout.vba_activity_song, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivitySongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivitySongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<VbaActivitySongBinding>inflateInternal(inflater, R.layout.vba_activity_song, null, false, component);
  }

  public static VbaActivitySongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivitySongBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaActivitySongBinding)bind(component, view, R.layout.vba_activity_song);
  }
}
