/*
 * Gives typed access to the effect layout: a LinearLayout for the equalizer, a RecyclerView for
 * types and five VerticalRangeSeekBar controls from the jaygoo widget library. Static factories
 * inflate R.layout.vba_fragment_effect or bind an existing view through the data binding library.
 * The shorter overloads supply DataBindingUtil.getDefaultComponent(). The class has no bindable
 * variables, so after inflation callers work with these fields directly.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.sollevik.edit.R;

public abstract class VbaFragmentEffectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEq;

  @NonNull
  public final RecyclerView ryType;

  @NonNull
  public final VerticalRangeSeekBar seekbar1;

  @NonNull
  public final VerticalRangeSeekBar seekbar2;

  @NonNull
  public final VerticalRangeSeekBar seekbar3;

  @NonNull
  public final VerticalRangeSeekBar seekbar4;

  @NonNull
  public final VerticalRangeSeekBar seekbar5;

  /**
   * The concrete binding finds all seven views in the inflated tree and passes them here in this
   * order. Each one is stored in the field of the same name.
   */
  protected VbaFragmentEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEq, RecyclerView ryType, VerticalRangeSeekBar seekbar1, VerticalRangeSeekBar seekbar2, VerticalRangeSeekBar seekbar3, VerticalRangeSeekBar seekbar4, VerticalRangeSeekBar seekbar5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEq = llEq;
    this.ryType = ryType;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.seekbar4 = seekbar4;
    this.seekbar5 = seekbar5;
  }

  /**
   * attachToRoot true adds the view to root; false only takes layout params from root.
   */
  @NonNull
  public static VbaFragmentEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFragmentEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaFragmentEffectBinding>inflateInternal(inflater, R.layout.vba_fragment_effect, root, attachToRoot, component);
  }

  @NonNull
  public static VbaFragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaFragmentEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<VbaFragmentEffectBinding>inflateInternal(inflater, R.layout.vba_fragment_effect, null, false, component);
  }

  public static VbaFragmentEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbaFragmentEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a vba_fragment_effect layout.
    return (VbaFragmentEffectBinding)bind(component, view, R.layout.vba_fragment_effect);
  }
}
