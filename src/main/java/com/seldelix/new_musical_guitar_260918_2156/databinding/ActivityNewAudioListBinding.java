/*
 * Holds typed references to the activity_new_audio_list layout: a RecyclerView, an included title
 * bar and a TextView, together with a click listener variable. The static inflate and bind methods
 * create or attach the views and return the concrete subclass, which implements setOnClickListener
 * and applies the listener and title during its binding pass.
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

public abstract class ActivityNewAudioListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRec;

  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final TextView zwtit;

  /**
   * The getter returns this field directly; it is set only through the subclass setter and is null
   * until then.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the resolved views in its own order, and they are stored unchanged.
   */
  protected ActivityNewAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dataRec, LayoutTitleBinding includeTitleBar, TextView zwtit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRec = dataRec;
    this.includeTitleBar = includeTitleBar;
    this.zwtit = zwtit;
  }

  /**
   * The implementation marks the listener dirty and requests a rebind instead of touching the
   * views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityNewAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; root only supplies layout parameters when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates the audio list layout; the type parameter only sets the return type.
    return ViewDataBinding.<ActivityNewAudioListBinding>inflateInternal(inflater, R.layout.activity_new_audio_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityNewAudioListBinding>inflateInternal(inflater, R.layout.activity_new_audio_list, null, false, component);
  }

  public static ActivityNewAudioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from the audio list layout, or the cast cannot succeed.
    return (ActivityNewAudioListBinding)bind(component, view, R.layout.activity_new_audio_list);
  }
}
