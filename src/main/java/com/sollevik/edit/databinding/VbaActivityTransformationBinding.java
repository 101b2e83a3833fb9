/*
 * Typed binding for the vba_activity_transformation layout, exposing the single view
 * tvSourceFormat. The constructor stores the view that the subclass takes from the mapped bindings
 * array. The inflate overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which inflate the layout through ViewDataBinding.inflateInternal. bind
 * wraps a view already inflated from that layout.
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

import com.sollevik.edit.R;

public abstract class VbaActivityTransformationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it keeps referring to the view the subclass
   * mapped for tv_source_format.
   */
  @NonNull
  public final TextView tvSourceFormat;

  protected VbaActivityTransformationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSourceFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSourceFormat = tvSourceFormat;
  }

  @NonNull
  public static VbaActivityTransformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityTransformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityTransformationBinding>inflateInternal(inflater, R.layout.vba_activity_transformation, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityTransformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityTransformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<VbaActivityTransformationBinding>inflateInternal(inflater, R.layout.vba_activity_transformation, null, false, component);
  }

  public static VbaActivityTransformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityTransformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated vba_activity_transformation layout for the library
    // lookup to resolve this layout id.
    return (VbaActivityTransformationBinding)bind(component, view, R.layout.vba_activity_transformation);
  }
}
