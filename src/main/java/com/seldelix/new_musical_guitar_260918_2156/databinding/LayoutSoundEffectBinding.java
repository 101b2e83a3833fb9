/*
 * Gives typed access to the single tvContent TextView of layout_sound_effect; it exposes no
 * bindable variables. The inflate overloads create the view tree and binding together. The bind
 * overloads wrap a tree already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default component.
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

import com.wytyq.tunerlitevtb.R;

public abstract class LayoutSoundEffectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent arrives already found by LayoutSoundEffectBindingImpl, which passes 0 observable
   * fields.
   */
  protected LayoutSoundEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutSoundEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoundEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSoundEffectBinding>inflateInternal(inflater, R.layout.layout_sound_effect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoundEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoundEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the tree unattached.
    return ViewDataBinding.<LayoutSoundEffectBinding>inflateInternal(inflater, R.layout.layout_sound_effect, null, false, component);
  }

  public static LayoutSoundEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoundEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from layout_sound_effect.
    return (LayoutSoundEffectBinding)bind(component, view, R.layout.layout_sound_effect);
  }
}
