/*
 * Gives typed access to a layout with an OK text, a TabLayout and a ViewPager2. The layout has no
 * bindable variables, so the class only stores the three views that a subclass found and exposes
 * them through final fields. Each static inflate and bind overload passes
 * R.layout.vba_pop_setting_effects_fragment to the library, and fills in DataBindingUtil's default
 * component when the caller gives none.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.edit.R;

public abstract class VbaPopSettingEffectsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView ok;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * The Impl passes 0 observed fields and slots 1 to 3, in the same order as the parameters.
   */
  protected VbaPopSettingEffectsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ok, TabLayout tabLayout, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are kept in final fields, so they stay the same for the binding's lifetime.
    this.ok = ok;
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }

  @NonNull
  public static VbaPopSettingEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaPopSettingEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding built
    // for its root.
    return ViewDataBinding.<VbaPopSettingEffectsFragmentBinding>inflateInternal(inflater, R.layout.vba_pop_setting_effects_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VbaPopSettingEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaPopSettingEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<VbaPopSettingEffectsFragmentBinding>inflateInternal(inflater, R.layout.vba_pop_setting_effects_fragment, null, false, component);
  }

  public static VbaPopSettingEffectsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaPopSettingEffectsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build. The cast depends on view being this
    // layout's root.
    return (VbaPopSettingEffectsFragmentBinding)bind(component, view, R.layout.vba_pop_setting_effects_fragment);
  }
}
