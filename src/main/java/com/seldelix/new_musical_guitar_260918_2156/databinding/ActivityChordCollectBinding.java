/*
 * Binding for the chord-collect screen's layout, activity_chord_collect. It exposes the included
 * title bar, the list view rv and the empty-state text tvEmpty as fields, plus one bindable click
 * listener. Every inflate and bind overload ends in inflating or binding that single layout, using
 * the default binding component when none is passed.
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

public abstract class ActivityChordCollectBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  /**
   * This is the value the subclass setter stores; it is passed on to the title bar the next time
   * bindings run.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityChordCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitleBar, RecyclerView rv, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The setter only records the listener and schedules a rebind; the title bar gets the listener
   * later, when bindings are executed.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityChordCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChordCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChordCollectBinding>inflateInternal(inflater, R.layout.activity_chord_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChordCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChordCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ActivityChordCollectBinding>inflateInternal(inflater, R.layout.activity_chord_collect, null, false, component);
  }

  public static ActivityChordCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChordCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_chord_collect layout; the result is cast to this
    // binding type.
    return (ActivityChordCollectBinding)bind(component, view, R.layout.activity_chord_collect);
  }
}
