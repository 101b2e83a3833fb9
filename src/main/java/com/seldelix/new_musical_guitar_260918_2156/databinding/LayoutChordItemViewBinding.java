/*
 * Typed handle for layout_chord_item_view, exposing a ChordView and the TextView tvChordName. The
 * inflate overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.layout_chord_item_view; bind does the same through ViewDataBinding.bind for a view
 * already inflated from that layout.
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

public abstract class LayoutChordItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ChordView chordView;

  @NonNull
  public final TextView tvChordName;

  /**
   * Only the concrete subclass calls this, after it has located chordView and tvChordName in the
   * inflated tree.
   */
  protected LayoutChordItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ChordView chordView, TextView tvChordName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordView = chordView;
    this.tvChordName = tvChordName;
  }

  @NonNull
  public static LayoutChordItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChordItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller adds the view later.
    return ViewDataBinding.<LayoutChordItemViewBinding>inflateInternal(inflater, R.layout.layout_chord_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChordItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutChordItemViewBinding>inflateInternal(inflater, R.layout.layout_chord_item_view, null, false, component);
  }

  public static LayoutChordItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChordItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type.
    return (LayoutChordItemViewBinding)bind(component, view, R.layout.layout_chord_item_view);
  }
}
