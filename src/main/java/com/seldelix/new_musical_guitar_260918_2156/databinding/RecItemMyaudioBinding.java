/*
 * Declares the binding for an audio list item whose root is a SwipeLayout. It exposes name and
 * path labels, an icon, a bottom wrapper, and change-name, delete and share buttons. There are no
 * bindable variables, so the class carries only view references. The inflate overloads without a
 * component fill in DataBindingUtil's default component and defer to the deprecated variants,
 * which inflate R.layout.rec_item_myaudio through ViewDataBinding. bind attaches to an
 * already-inflated item instead.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.wytyq.tunerlitevtb.R;

public abstract class RecItemMyaudioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ImageView btnChangeName;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView icBf;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView path;

  /**
   * The root of the item layout; the concrete binding passes slot 0 here.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the layout's view
   * slots.
   */
  public RecItemMyaudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomWrapper, ImageView btnChangeName, ImageView btnDelete, ImageView btnShare,
      ImageView icBf, TextView name, TextView path, SwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWrapper = bottomWrapper;
    this.btnChangeName = btnChangeName;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.icBf = icBf;
    this.name = name;
    this.path = path;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static RecItemMyaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecItemMyaudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecItemMyaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecItemMyaudioBinding>inflateInternal(inflater, R.layout.rec_item_myaudio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecItemMyaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecItemMyaudioBinding>inflateInternal(inflater, R.layout.rec_item_myaudio, null, false, component);
  }

  /**
   * Requires a view inflated from rec_item_myaudio, because its layout ID selects the binding and
   * the result is cast to this type.
   */
  public static RecItemMyaudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecItemMyaudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecItemMyaudioBinding)bind(component, view, R.layout.rec_item_myaudio);
  }
}
