/*
 * Typed view holder for activity_guitar_music: the included title bar binding, a recycler view and
 * one bindable click listener. The static inflate and bind methods send the layout id to the data
 * binding library, which creates the subclass and fills these fields through the protected
 * constructor. Only the title bar receives the listener, in the subclass's executeBindings.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wytyq.tunerlitevtb.R;

public abstract class ActivityGuitarMusicBinding extends ViewDataBinding {
  /**
   * Nested binding for the title layout. The subclass sets its listener and title text, then runs
   * its binding pass.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the last listener set; getOnClickListener reads it, and so does the subclass during a
   * binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityGuitarMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding includeTitleBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityGuitarMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuitarMusicBinding>inflateInternal(inflater, R.layout.activity_guitar_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuitarMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the root without a parent and without attaching it.
    return ViewDataBinding.<ActivityGuitarMusicBinding>inflateInternal(inflater, R.layout.activity_guitar_music, null, false, component);
  }

  /**
   * Takes a view already inflated from activity_guitar_music and casts the result.
   */
  public static ActivityGuitarMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuitarMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuitarMusicBinding)bind(component, view, R.layout.activity_guitar_music);
  }
}
