/*
 * Holds typed references to the chord practice screen's views. These are a ChordView, the title
 * bar binding, a flexbox group, a top row, progress title, value and bar, name labels and tvNext,
 * plus the bindable click listener. Instances come from inflating that layout or binding a tree
 * already inflated from it. Every overload ends in a deprecated one that passes the layout id to
 * ViewDataBinding. The subclass applies the listener on its next binding pass after
 * setOnClickListener.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.guitar.chord.ChordView;
import com.google.android.flexbox.FlexboxLayout;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.HorizontalProgressBar;
import com.wytyq.tunerlitevtb.R;

/**
 * The view fields are final and assigned once, in the constructor. setOnClickListener is abstract
 * so that the subclass can record the change as a dirty bit.
 */
public abstract class ActivityChordPracticeBinding extends ViewDataBinding {
  @NonNull
  public final ChordView chordView;

  /**
   * This is a binding, not a view, so its listener and title are set through its own setters.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final FlexboxLayout llChordNameGroup;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final HorizontalProgressBar progressBar;

  @NonNull
  public final TextView tvChordName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTitle;

  /**
   * One listener is shared by several clickable views in the subclass. Set it through
   * setOnClickListener so a pass is requested.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass feeds them from its slot array in this order.
   */
  public ActivityChordPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChordView chordView, LayoutTitleBinding includeTitleBar,
      FlexboxLayout llChordNameGroup, LinearLayout llTop, HorizontalProgressBar progressBar,
      TextView tvChordName, TextView tvName, TextView tvNext, TextView tvProgress,
      TextView tvProgressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordView = chordView;
    this.includeTitleBar = includeTitleBar;
    this.llChordNameGroup = llChordNameGroup;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.tvChordName = tvChordName;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvProgress = tvProgress;
    this.tvProgressTitle = tvProgressTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityChordPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChordPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChordPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChordPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chord_practice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChordPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chord_practice, null, false, component);
  }

  @Deprecated
  public static ActivityChordPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the tree came from activity_chord_practice.
    return (ActivityChordPracticeBinding)bind(component, view, R.layout.activity_chord_practice);
  }
}
