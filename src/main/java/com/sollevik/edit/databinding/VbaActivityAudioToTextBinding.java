/*
 * Abstract binding for the vba_activity_audio_to_text layout, holding final references to sixteen
 * views plus one bindable click listener. The views include an EditText, a SeekBar and two
 * ImageViews. The concrete subclass supplies the views through the constructor and implements
 * setOnClickListener. The static inflate and bind overloads default to DataBindingUtil's component
 * and resolve the binding by this layout id. Views are fixed at construction, while the listener
 * may change at any time and reaches the views on the next binding pass.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaActivityAudioToTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivClear;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCropping;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvDubbing;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSize;

  /**
   * Null until a listener is set; the subclass's executeBindings passes whatever is stored,
   * including null, to each clickable view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Argument order must match the subclass's slot casts; a mismatch would put a view in the wrong
   * field or fail a cast.
   */
  protected VbaActivityAudioToTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContext, ImageView ivBack, TextView ivClear, ImageView ivPlay, SeekBar seekBar, TextView tvAudio, TextView tvCopy, TextView tvCropping, TextView tvCurrentTotal, TextView tvDubbing, TextView tvDurationTotal, TextView tvSave, TextView tvSaveName, TextView tvSeType, TextView tvShare, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContext = etContext;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvAudio = tvAudio;
    this.tvCopy = tvCopy;
    this.tvCropping = tvCropping;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDubbing = tvDubbing;
    this.tvDurationTotal = tvDurationTotal;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvShare = tvShare;
    this.tvSize = tvSize;
  }

  /**
   * Overridden to store the listener, flag it dirty and request a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener stored, even before a binding pass has applied it.
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<VbaActivityAudioToTextBinding>inflateInternal(inflater, R.layout.vba_activity_audio_to_text, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.<VbaActivityAudioToTextBinding>inflateInternal(inflater, R.layout.vba_activity_audio_to_text, null, false, component);
  }

  public static VbaActivityAudioToTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaActivityAudioToTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from the given view and casts it.
    return (VbaActivityAudioToTextBinding)bind(component, view, R.layout.vba_activity_audio_to_text);
  }
}
