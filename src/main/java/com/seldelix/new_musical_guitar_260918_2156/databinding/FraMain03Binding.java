/*
 * Holds typed references to the views of the fra_main_03 layout, among them five ConstraintLayout
 * groups, and one bindable click listener. The static inflate and bind overloads route to
 * ViewDataBinding with R.layout.fra_main_03, and the library returns the concrete subclass, which
 * fills these final fields through the constructor. A caller then sets a listener through
 * setOnClickListener, the only way to change it that the subclass is required to provide.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.wytyq.tunerlitevtb.R;

/**
 * All view fields are final and NonNull, each assigned once by the constructor.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final ImageView icBg;
    /**
     * img1 through img5 are ConstraintLayout containers, so ImageView methods are not available on
     * them.
     */
    @NonNull
    public final ConstraintLayout img1;
    @NonNull
    public final ConstraintLayout img2;
    @NonNull
    public final ConstraintLayout img3;
    @NonNull
    public final ConstraintLayout img4;
    @NonNull
    public final ConstraintLayout img5;

    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final ImageView tvJc;
    /**
     * Returned by getOnClickListener. Assigning it directly skips whatever rebind scheduling the
     * subclass's setter performs.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * Parameters follow the field order; a subclass must pass views in this exact sequence.
     */
    public FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout container5, ImageView icBg, ConstraintLayout img1,
                               ConstraintLayout img2, ConstraintLayout img3, ConstraintLayout img4,
                               ConstraintLayout img5, StatusBarView statusBarView,
                               TextView textTitle, ImageView tvJc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.icBg = icBg;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.statusBarView = statusBarView;
        this.textTitle = textTitle;
        this.tvJc = tvJc;
    }

    /**
     * The subclass decides how the listener reaches the views.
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
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent, so the root has no parent layout parameters until it is attached.
     */
    @NonNull
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; component supplies binding adapters in place of the default one.
     */
    @NonNull
    @Deprecated
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
    }
    /**
     * For a view already inflated from fra_main_03; the layout id picks the binding class, so the
     * cast holds.
     */
    public static FraMain03Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
        return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
    }
}
