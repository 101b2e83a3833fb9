/*
 * Holds typed references to the views of the fra_main_02 layout, among them a ViewPager2, two
 * plain View indicators and a status bar view, plus one bindable click listener. The static
 * inflate and bind overloads all route to ViewDataBinding with R.layout.fra_main_02, and the
 * library returns the concrete subclass, whose constructor fills these final fields. After getting
 * the binding, a caller sets one listener, and the subclass applies it to each of its clickable
 * views when it rebinds.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.widget.view.StatusBarView;
import com.wytyq.tunerlitevtb.R;

/**
 * View fields are listed alphabetically and are final, so the constructor below assigns each one
 * exactly once.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ic;
    @NonNull
    public final ImageView icBg;
    @NonNull
    public final ImageView icStop;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View indicator1;
    @NonNull
    public final View indicator2;
    @NonNull
    public final TextView lzTime;

    @NonNull
    public final ViewPager2 mainPage;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final TextView textStop;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final ImageView tvJc;
    /**
     * Read by the subclass when it rebinds. Writing the field directly raises no dirty flag, so
     * setOnClickListener is the way to update the views.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * Parameter order matches the field order; the subclass passes views from its mapped array in
     * this sequence.
     */
    public FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout container, ImageView ic, ImageView icBg,
                               ImageView icStop, ImageView img1, ImageView img2,
                               View indicator1, View indicator2, TextView lzTime,
                               ViewPager2 mainPage, StatusBarView statusBarView,
                               TextView textStop, TextView textTitle, ImageView tvJc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ic = ic;
        this.icBg = icBg;
        this.icStop = icStop;
        this.img1 = img1;
        this.img2 = img2;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.lzTime = lzTime;
        this.mainPage = mainPage;
        this.statusBarView = statusBarView;
        this.textStop = textStop;
        this.textTitle = textTitle;
        this.tvJc = tvJc;
    }

    /**
     * The concrete binding stores the listener, null included, and schedules a rebind.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters; with a null root the tree
     * stays detached.
     */
    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent, so the root gets no parent layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated. component supplies binding adapters, and the other overloads pass the
     * default component.
     */
    @NonNull
    @Deprecated
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
    }
    /**
     * For a view already inflated from fra_main_02. The layout id selects the binding class, so
     * the cast holds.
     */
    public static FraMain02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
        return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
    }
}
