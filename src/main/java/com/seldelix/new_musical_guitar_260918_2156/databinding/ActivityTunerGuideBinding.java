/*
 * Declares the typed binding for the activity_tuner_guide layout. It exposes a FrameLayout, the
 * included title bar's binding, two ScrollViews, two TextViews and two plain Views, and holds one
 * bindable click listener. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.activity_tuner_guide; the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setOnClickListener and applies
 * the listener to the title bar and both TextViews when bindings run.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public abstract class ActivityTunerGuideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final LayoutTitleBinding includeTitleBar;

  @NonNull
  public final ScrollView svFaq;

  @NonNull
  public final ScrollView svTutorial;

  @NonNull
  public final TextView tvTabFaq;

  @NonNull
  public final TextView tvTabTutorial;

  @NonNull
  public final View viewTabFaq;

  @NonNull
  public final View viewTabTutorial;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes views from fixed slots of its binding array. Swapping two arguments of the
   * same type, such as svFaq and svTutorial, would compile but wire the wrong view.
   */
  protected ActivityTunerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, LayoutTitleBinding includeTitleBar, ScrollView svFaq, ScrollView svTutorial, TextView tvTabFaq, TextView tvTabTutorial, View viewTabFaq, View viewTabTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.includeTitleBar = includeTitleBar;
    this.svFaq = svFaq;
    this.svTutorial = svTutorial;
    this.tvTabFaq = tvTabFaq;
    this.tvTabTutorial = tvTabTutorial;
    this.viewTabFaq = viewTabFaq;
    this.viewTabTutorial = viewTabTutorial;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the last listener given to the setter, or null if none has been set, and does not wait
   * for a rebind.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityTunerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTunerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<ActivityTunerGuideBinding>inflateInternal(inflater, R.layout.activity_tuner_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTunerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTunerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the root.
    return ViewDataBinding.<ActivityTunerGuideBinding>inflateInternal(inflater, R.layout.activity_tuner_guide, null, false, component);
  }

  public static ActivityTunerGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTunerGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout instead of inflating a new one.
    return (ActivityTunerGuideBinding)bind(component, view, R.layout.activity_tuner_guide);
  }
}
