/*
 * Exposes the audio-list layout's RecyclerView and warning TextView as typed fields, and offers
 * static factories that inflate or bind that layout. Every inflate and bind overload ends in the
 * data binding library with R.layout.vba_fra_list_audio. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class VbaFraListAudioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  /**
   * Called by the concrete binding with views already found in the inflated tree.
   */
  protected VbaFraListAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static VbaFraListAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFraListAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaFraListAudioBinding>inflateInternal(inflater, R.layout.vba_fra_list_audio, root, attachToRoot, component);
  }

  @NonNull
  public static VbaFraListAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFraListAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<VbaFraListAudioBinding>inflateInternal(inflater, R.layout.vba_fra_list_audio, null, false, component);
  }

  public static VbaFraListAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaFraListAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a vba_fra_list_audio layout.
    return (VbaFraListAudioBinding)bind(component, view, R.layout.vba_fra_list_audio);
  }
}
