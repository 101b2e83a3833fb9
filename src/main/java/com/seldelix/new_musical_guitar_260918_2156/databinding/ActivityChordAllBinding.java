/*
 * Binds the chord-list screen layout. The final fields hold its included title bar, an ImageView,
 * and three RecyclerViews. A bindable click listener is stored here, while the concrete subclass
 * decides how it reaches the views. Every static inflate and bind method resolves to the
 * activity_chord_all layout, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wytyq.tunerlitevtb.R;

public abstract class ActivityChordAllBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRoot;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Read by getOnClickListener and written through setOnClickListener in the subclass, which also
   * schedules a rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ActivityChordAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding includeTitleBar, ImageView ivHand, RecyclerView rv, RecyclerView rvRoot,
      RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.ivHand = ivHand;
    this.rv = rv;
    this.rvRoot = rvRoot;
    this.rvType = rvType;
  }

  /**
   * The subclass stores the listener in mOnClickListener and schedules a rebind. Passing null
   * clears the listener from the views on that pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityChordAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChordAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChordAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChordAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding for its views.
    return ViewDataBinding.<ActivityChordAllBinding>inflateInternal(inflater, R.layout.activity_chord_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChordAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChordAllBinding>inflateInternal(inflater, R.layout.activity_chord_all, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ActivityChordAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that is already inflated. Unlike the shorter overload above,
    // it is annotated @Nullable.
    return (ActivityChordAllBinding)bind(component, view, R.layout.activity_chord_all);
  }
}
