/*
 * Typed binding for the vba_activity_stereo layout that exposes no child views and no variables,
 * only ways to create an instance. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload. That overload hands
 * this layout's id to ViewDataBinding.inflateInternal, while bind wraps a view already inflated
 * from the layout.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaActivityStereoBinding extends ViewDataBinding {
  protected VbaActivityStereoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VbaActivityStereoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityStereoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<VbaActivityStereoBinding>inflateInternal(inflater, R.layout.vba_activity_stereo, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityStereoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityStereoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is a detached tree without parent
    // layout parameters.
    return ViewDataBinding.<VbaActivityStereoBinding>inflateInternal(inflater, R.layout.vba_activity_stereo, null, false, component);
  }

  public static VbaActivityStereoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityStereoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a vba_activity_stereo inflation, and the cast relies on the
    // library resolving this layout id to a subclass of this type.
    return (VbaActivityStereoBinding)bind(component, view, R.layout.vba_activity_stereo);
  }
}
