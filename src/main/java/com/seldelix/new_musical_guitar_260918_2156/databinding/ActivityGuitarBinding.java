/*
 * Typed view holder for the activity_guitar layout. It exposes four clickable views and a custom
 * guitar view as final fields, plus one bindable click listener. The static inflate and bind
 * methods pass the layout id to the data binding library, which creates the subclass and fills the
 * fields through the protected constructor. A listener set through the subclass's
 * setOnClickListener is stored here and applied to the clickable views on the next binding pass.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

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

import com.seldelix.new_musical_guitar_260918_2156.widget.view.SmartGuitarView;
import com.wytyq.tunerlitevtb.R;

public abstract class ActivityGuitarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final SmartGuitarView smartGuitarView;

  @NonNull
  public final TextView tvFretboard;

  /**
   * Only the subclass setter sets this field. The getter returns the last value, which is null
   * until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes a local field count of 0, because this layout has no included binding to
   * observe.
   */
  protected ActivityGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMode, ImageView ivMore, LinearLayout llBack, SmartGuitarView smartGuitarView, TextView tvFretboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMode = ivMode;
    this.ivMore = ivMore;
    this.llBack = llBack;
    this.smartGuitarView = smartGuitarView;
    this.tvFretboard = tvFretboard;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityGuitarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument form, which inflates
    // R.layout.activity_guitar.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuitarBinding>inflateInternal(inflater, R.layout.activity_guitar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuitarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityGuitarBinding>inflateInternal(inflater, R.layout.activity_guitar, null, false, component);
  }

  /**
   * The view must have been inflated from activity_guitar; the result is cast to this type.
   */
  public static ActivityGuitarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuitarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuitarBinding)bind(component, view, R.layout.activity_guitar);
  }
}
