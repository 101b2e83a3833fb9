/*
 * Gives typed access to the recorded-audio list layout: a RecyclerView inside a SmartRefreshLayout
 * and a warning TextView. It also provides static inflate and bind factories for
 * R.layout.vba_fra_list_audio_record. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads then call the data binding library.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sollevik.edit.R;

public abstract class VbaFraListAudioRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvWarn;

  /**
   * The three views are supplied by the concrete binding, which finds them in the inflated tree
   * before this runs.
   */
  protected VbaFraListAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvWarn = tvWarn;
  }

  /**
   * attachToRoot true adds the new view to root; false only uses root for layout params.
   */
  @NonNull
  public static VbaFraListAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFraListAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaFraListAudioRecordBinding>inflateInternal(inflater, R.layout.vba_fra_list_audio_record, root, attachToRoot, component);
  }

  @NonNull
  public static VbaFraListAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFraListAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached view that has no parent layout params.
    return ViewDataBinding.<VbaFraListAudioRecordBinding>inflateInternal(inflater, R.layout.vba_fra_list_audio_record, null, false, component);
  }

  public static VbaFraListAudioRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaFraListAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a vba_fra_list_audio_record layout.
    return (VbaFraListAudioRecordBinding)bind(component, view, R.layout.vba_fra_list_audio_record);
  }
}
