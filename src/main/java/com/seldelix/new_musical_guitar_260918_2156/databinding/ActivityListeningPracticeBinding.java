/*
 * Declares the typed view handle for the listening-practice screen layout: nine non-null view
 * fields, one of them a nested title-bar binding, plus one bindable click listener. Callers get an
 * instance through the inflate or bind factories, which hand this layout's resource id to the data
 * binding runtime. The runtime creates the concrete subclass, which maps the views into these
 * fields and applies the listener when it rebinds.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.HorizontalProgressBar;
import com.wytyq.tunerlitevtb.R;

public abstract class ActivityListeningPracticeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FlexboxLayout llChordNameGroup;

  @NonNull
  public final HorizontalProgressBar progressBar;

  @NonNull
  public final TextView tvChordName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * A new value set through setOnClickListener reaches the views only on the next binding pass,
   * not at once.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The fields are final and set once here from views the subclass has already located;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityListeningPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitleBar, ImageView ivPlay, FlexboxLayout llChordNameGroup, HorizontalProgressBar progressBar, TextView tvChordName, TextView tvNext, TextView tvProgress, TextView tvProgressTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.ivPlay = ivPlay;
    this.llChordNameGroup = llChordNameGroup;
    this.progressBar = progressBar;
    this.tvChordName = tvChordName;
    this.tvNext = tvNext;
    this.tvProgress = tvProgress;
    this.tvProgressTitle = tvProgressTitle;
    this.tvTip = tvTip;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityListeningPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListeningPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is returned unattached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityListeningPracticeBinding>inflateInternal(inflater, R.layout.activity_listening_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListeningPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListeningPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<ActivityListeningPracticeBinding>inflateInternal(inflater, R.layout.activity_listening_practice, null, false, component);
  }

  public static ActivityListeningPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListeningPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime create the matching concrete binding for a view tree already
    // inflated from this layout.
    return (ActivityListeningPracticeBinding)bind(component, view, R.layout.activity_listening_practice);
  }
}
