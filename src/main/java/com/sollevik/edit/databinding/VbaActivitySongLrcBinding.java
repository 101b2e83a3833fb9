/*
 * Binding for the vba_activity_song_lrc layout, exposing three text views, tvKind, tvLrc and
 * tvName, as final fields. It holds no bindable variables, so callers set content directly on
 * these fields. The inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.vba_activity_song_lrc. The bind overloads wrap an already inflated view. The shorter
 * form of each supplies DataBindingUtil's default component.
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

public abstract class VbaActivitySongLrcBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvLrc;

  @NonNull
  public final TextView tvName;

  /**
   * VbaActivitySongLrcBindingImpl passes 0 as _localFieldCount because it tracks no observable
   * fields.
   */
  protected VbaActivitySongLrcBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvKind, TextView tvLrc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKind = tvKind;
    this.tvLrc = tvLrc;
    this.tvName = tvName;
  }

  @NonNull
  public static VbaActivitySongLrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivitySongLrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new root is not added
    // to it.
    return ViewDataBinding.<VbaActivitySongLrcBinding>inflateInternal(inflater, R.layout.vba_activity_song_lrc, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivitySongLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivitySongLrcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<VbaActivitySongLrcBinding>inflateInternal(inflater, R.layout.vba_activity_song_lrc, null, false, component);
  }

  public static VbaActivitySongLrcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivitySongLrcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose this layout's concrete binding class for the existing
    // view.
    return (VbaActivitySongLrcBinding)bind(component, view, R.layout.vba_activity_song_lrc);
  }
}
