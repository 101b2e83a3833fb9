/*
 * Declares typed fields for the song-list layout's RecyclerView and warning TextView, together
 * with static inflate and bind factories for R.layout.vba_fra_list_song. The convenience overloads
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take a component. Those call
 * the data binding library to inflate the layout or attach to an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;

public abstract class VbaFraListSongBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  /**
   * Receives the views already located by the concrete binding and stores them in the final
   * fields.
   */
  protected VbaFraListSongBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }

  /**
   * attachToRoot true adds the view to root; false only takes layout params from root.
   */
  @NonNull
  public static VbaFraListSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFraListSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaFraListSongBinding>inflateInternal(inflater, R.layout.vba_fra_list_song, root, attachToRoot, component);
  }

  @NonNull
  public static VbaFraListSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFraListSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached view without parent layout params.
    return ViewDataBinding.<VbaFraListSongBinding>inflateInternal(inflater, R.layout.vba_fra_list_song, null, false, component);
  }

  public static VbaFraListSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaFraListSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a vba_fra_list_song layout.
    return (VbaFraListSongBinding)bind(component, view, R.layout.vba_fra_list_song);
  }
}
