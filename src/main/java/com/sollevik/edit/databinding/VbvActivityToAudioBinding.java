/*
 * Gives typed access to the audio extraction screen layout: four LinearLayout rows, four text
 * labels, a play image, a media PlayerView and an extract-audio text, plus one bindable click
 * listener. A subclass finds the views and passes them to the constructor, which stores them in
 * final fields. The listener is changed only through the abstract setter and read through the
 * getter. All the static inflate and bind overloads pass R.layout.vbv_activity_to_audio to the
 * library, and they fill in the default component when none is given.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sollevik.edit.R;

public abstract class VbvActivityToAudioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout con01;

  @NonNull
  public final LinearLayout con02;

  @NonNull
  public final LinearLayout con03;

  @NonNull
  public final LinearLayout con04;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A media player view that renders playback and its controls inside the layout.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvExtractAudio;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow field-name order, from con01 through tvExtractAudio. An implementing class
   * must pass each view in that position.
   */
  protected VbvActivityToAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout con01, LinearLayout con02, LinearLayout con03, LinearLayout con04, ImageView ivPlay, PlayerView playerView, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tvExtractAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvExtractAudio = tvExtractAudio;
  }

  /**
   * An implementation is expected to store the listener and schedule a rebind so that the views
   * receive it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityToAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was set for the whole
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityToAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding built
    // for its root, attached to root only when attachToRoot is true.
    return ViewDataBinding.<VbvActivityToAudioBinding>inflateInternal(inflater, R.layout.vbv_activity_to_audio, root, attachToRoot, component);
  }

  @NonNull
  public static VbvActivityToAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbvActivityToAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add the returned root view
    // itself.
    return ViewDataBinding.<VbvActivityToAudioBinding>inflateInternal(inflater, R.layout.vbv_activity_to_audio, null, false, component);
  }

  public static VbvActivityToAudioBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityToAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for view. The cast holds only
    // when view is the root of this layout.
    return (VbvActivityToAudioBinding)bind(component, view, R.layout.vbv_activity_to_audio);
  }
}
