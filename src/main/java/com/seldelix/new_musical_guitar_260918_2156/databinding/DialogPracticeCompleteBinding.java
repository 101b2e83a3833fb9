/*
 * Gives access to the two texts of the dialog_practice_complete layout, cancel and confirm, along
 * with a bindable click listener. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view already inflated from it.
 * Versions without a component fall back to DataBindingUtil's default component. The concrete
 * subclass stores the listener and later applies it to both texts.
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

import com.wytyq.tunerlitevtb.R;

public abstract class DialogPracticeCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Both texts are resolved before this runs and stay fixed in final fields.
   */
  protected DialogPracticeCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The implementation stores the value and requests a rebind, and the texts receive it during
   * executeBindings.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the layout becomes a child of root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogPracticeCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPracticeCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPracticeCompleteBinding>inflateInternal(inflater, R.layout.dialog_practice_complete, root, attachToRoot, component);
  }

  /**
   * Inflates unattached with no parent, and the caller places the root view.
   */
  @NonNull
  public static DialogPracticeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPracticeCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPracticeCompleteBinding>inflateInternal(inflater, R.layout.dialog_practice_complete, null, false, component);
  }

  /**
   * Binds an existing view tree from dialog_practice_complete using the default component.
   */
  public static DialogPracticeCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the lookup can choose this binding type, then casts the result.
   */
  @Deprecated
  public static DialogPracticeCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPracticeCompleteBinding)bind(component, view, R.layout.dialog_practice_complete);
  }
}
