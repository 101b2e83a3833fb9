/*
 * Typed handle for layout_chord_music_item, exposing ivRight, tvContent and tvTitle. The short
 * inflate and bind overloads look up DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_chord_music_item and return the result as this type; the views themselves are
 * located by the concrete subclass and passed to the protected constructor.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class LayoutChordMusicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters come in the order ivRight, tvContent, tvTitle; the subclass must supply
   * them in that order.
   */
  protected LayoutChordMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRight, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutChordMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChordMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the caller adds the
    // view later.
    return ViewDataBinding.<LayoutChordMusicItemBinding>inflateInternal(inflater, R.layout.layout_chord_music_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChordMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChordMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutChordMusicItemBinding>inflateInternal(inflater, R.layout.layout_chord_music_item, null, false, component);
  }

  public static LayoutChordMusicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChordMusicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout.
    return (LayoutChordMusicItemBinding)bind(component, view, R.layout.layout_chord_music_item);
  }
}
