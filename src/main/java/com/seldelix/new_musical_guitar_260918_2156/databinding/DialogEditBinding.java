/*
 * Holds the views of the dialog_edit layout plus one bindable click listener: an input field,
 * cancel and confirm texts, and a title. Static factories produce the concrete binding, either by
 * inflating the layout through ViewDataBinding.inflateInternal or by binding a view already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component. The concrete subclass decides which views receive the listener.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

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

import com.wytyq.tunerlitevtb.R;

public abstract class DialogEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * All four views are resolved before this constructor runs and never change afterwards.
   */
  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation records the listener and schedules a rebind; the views are updated only
   * when bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * When attachToRoot is true, the inflated layout is also added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the returned root must be added to a
   * window or container by the caller.
   */
  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from dialog_edit, using the default component.
   */
  public static DialogEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The fixed layout id lets the lookup pick this binding type for the view, and the result is
   * cast to this class.
   */
  @Deprecated
  public static DialogEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditBinding)bind(component, view, R.layout.dialog_edit);
  }
}
