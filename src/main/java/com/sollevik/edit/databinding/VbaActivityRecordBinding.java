/*
 * Binding for the vba_activity_record layout, holding its tab strip and ViewPager2 as final
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.vba_activity_record. The bind overloads wrap a view that was already inflated. Both
 * routes produce a concrete subclass whose constructor fills these fields. The forms without a
 * component argument pass DataBindingUtil's default component.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.edit.R;

public abstract class VbaActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * VbaActivityRecordBindingImpl passes 0, because this layout binds no variables.
   */
  protected VbaActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static VbaActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<VbaActivityRecordBinding>inflateInternal(inflater, R.layout.vba_activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout parameters until it is added to
    // a container.
    return ViewDataBinding.<VbaActivityRecordBinding>inflateInternal(inflater, R.layout.vba_activity_record, null, false, component);
  }

  public static VbaActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose this layout's concrete binding class for the existing
    // view.
    return (VbaActivityRecordBinding)bind(component, view, R.layout.vba_activity_record);
  }
}
