/*
 * Holds the name input and the cancel and save text views of the audio-rename dialog, plus one
 * click listener for the buttons. Inflate overloads create a new view tree, bind wraps one that
 * already exists, and both hand creation of the concrete subclass to the data binding library. The
 * subclass's setter is what stores the listener and attaches it to the views.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaDialogAudioRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Filled by the subclass's setter; the bindable mark lets that setter raise a change event under
   * its property id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * etName is passed first, although in the subclass it is the last binding index.
   */
  protected VbaDialogAudioRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  /**
   * The subclass attaches the listener to the cancel and save views only; the name field gets
   * none.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaDialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaDialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<VbaDialogAudioRenameBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_rename, root, attachToRoot, component);
  }

  @NonNull
  public static VbaDialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaDialogAudioRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VbaDialogAudioRenameBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_rename, null, false, component);
  }

  public static VbaDialogAudioRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaDialogAudioRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this rename dialog layout.
    return (VbaDialogAudioRenameBinding)bind(component, view, R.layout.vba_dialog_audio_rename);
  }
}
