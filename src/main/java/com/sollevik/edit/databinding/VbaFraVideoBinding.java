/*
 * Binds the video layout, whose binding exposes no views and no variables. It only offers static
 * factories that inflate R.layout.vba_fra_video or bind an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones that take one.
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

public abstract class VbaFraVideoBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and local field count, since no child views are exposed.
   */
  protected VbaFraVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the view to root; false only uses root for layout params.
   */
  @NonNull
  public static VbaFraVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFraVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaFraVideoBinding>inflateInternal(inflater, R.layout.vba_fra_video, root, attachToRoot, component);
  }

  @NonNull
  public static VbaFraVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFraVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view without parent layout params.
    return ViewDataBinding.<VbaFraVideoBinding>inflateInternal(inflater, R.layout.vba_fra_video, null, false, component);
  }

  public static VbaFraVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaFraVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a vba_fra_video layout.
    return (VbaFraVideoBinding)bind(component, view, R.layout.vba_fra_video);
  }
}
