/*
 * Typed handle for layout_chord_view, exposing a ChordView and three TextViews: tvPlay,
 * tvChordSubset and tvCollect. All inflate and bind entry points route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_chord_view; the
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The fields
 * are final and assigned once in the protected constructor, which the concrete subclass calls
 * after locating the views.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.guitar.chord.ChordView;
import com.wytyq.tunerlitevtb.R;

public abstract class LayoutChordViewBinding extends ViewDataBinding {
  @NonNull
  public final ChordView chordView;

  @NonNull
  public final TextView tvChordSubset;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvPlay;

  /**
   * Expects chordView, tvChordSubset, tvCollect, tvPlay in that order, which is not the order in
   * which the subclass finds them.
   */
  protected LayoutChordViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ChordView chordView, TextView tvChordSubset, TextView tvCollect, TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordView = chordView;
    this.tvChordSubset = tvChordSubset;
    this.tvCollect = tvCollect;
    this.tvPlay = tvPlay;
  }

  @NonNull
  public static LayoutChordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChordViewBinding>inflateInternal(inflater, R.layout.layout_chord_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller gets a detached root view to place itself.
    return ViewDataBinding.<LayoutChordViewBinding>inflateInternal(inflater, R.layout.layout_chord_view, null, false, component);
  }

  public static LayoutChordViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChordViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_chord_view.
    return (LayoutChordViewBinding)bind(component, view, R.layout.layout_chord_view);
  }
}
