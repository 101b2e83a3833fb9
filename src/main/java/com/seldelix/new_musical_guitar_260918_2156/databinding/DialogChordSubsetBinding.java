/*
 * Exposes the views of the dialog_chord_subset layout plus one bindable click listener: a list, a
 * close text, an empty-state text and a title. Static factories create the concrete binding. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass stores the listener and
 * applies it to views when bindings run.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wytyq.tunerlitevtb.R;

public abstract class DialogChordSubsetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChordSubset;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSubsetEmpty;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already resolved from the inflated layout and are held in final fields for
   * the binding's lifetime; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected DialogChordSubsetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvChordSubset, TextView tvClose, TextView tvSubsetEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChordSubset = rvChordSubset;
    this.tvClose = tvClose;
    this.tvSubsetEmpty = tvSubsetEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind rather than
   * setting it on views immediately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the inflated layout is also
   * added to root as a child.
   */
  @NonNull
  public static DialogChordSubsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed untouched to inflateInternal, together with the fixed layout
   * id.
   */
  @NonNull
  @Deprecated
  public static DialogChordSubsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChordSubsetBinding>inflateInternal(inflater, R.layout.dialog_chord_subset, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static DialogChordSubsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChordSubsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChordSubsetBinding>inflateInternal(inflater, R.layout.dialog_chord_subset, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from dialog_chord_subset instead of inflating a new
   * one.
   */
  public static DialogChordSubsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so the lookup can match the view to this binding type; the result is
   * cast to this class.
   */
  @Deprecated
  public static DialogChordSubsetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChordSubsetBinding)bind(component, view, R.layout.dialog_chord_subset);
  }
}
