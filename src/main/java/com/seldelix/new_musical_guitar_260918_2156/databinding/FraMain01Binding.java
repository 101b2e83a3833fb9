/*
 * Holds typed references to the views of the fra_main_01 layout and one bindable click listener,
 * and offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fra_main_01, and the data binding library returns the concrete subclass, which passes
 * the located views into the constructor. A caller keeps the returned binding, reads views from
 * its final fields and hands one listener to setOnClickListener, which the subclass applies to its
 * clickable views on the next rebind.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner.view.InstrumentCharView;
import com.brarefen.common.widget.view.StatusBarView;
import com.wytyq.tunerlitevtb.R;

/**
 * Every view field is final and marked NonNull, so each is assigned once in the constructor and
 * never replaced for the life of the binding.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clInstrument;
    @NonNull
    public final FrameLayout conTip;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout flInstruments;
    @NonNull
    public final ImageView icBg;
    @NonNull
    public final ImageView icGt;
    @NonNull
    public final InstrumentCharView instrumentCharView;
    @NonNull
    public final StatusBarView statusBarView;

    @NonNull
    public final Switch switchAuto;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView tvColon;
    @NonNull
    public final TextView tvInstrumentDetail;
    @NonNull
    public final TextView tvInstrumentName;
    @NonNull
    public final ImageView tvJc;
    @NonNull
    public final TextView tvLabelPro;
    @NonNull
    public final TextView tvPermissionTip;
    @NonNull
    public final TextView tvTip1;
    @NonNull
    public final TextView tvTip2;
    @NonNull
    public final TextView tvToneLabel;
    @NonNull
    public final TextView tvTutorial;
    /**
     * Read by getOnClickListener and by the subclass when it rebinds. The field is public and
     * writable, but only the subclass's setOnClickListener raises a dirty flag, so assigning the
     * field directly changes no view until some other rebind runs.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * Arguments arrive in the same alphabetical order as the fields. The subclass supplies them
     * from its mapped view array, and _localFieldCount tells the base class how many observable
     * fields it must track.
     */
    public FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout clInstrument, FrameLayout conTip, FrameLayout container,
                               FrameLayout flInstruments, ImageView icBg, ImageView icGt,
                               InstrumentCharView instrumentCharView, StatusBarView statusBarView,
                               Switch switchAuto, TextView textTitle, TextView tvColon,
                               TextView tvInstrumentDetail, TextView tvInstrumentName,
                               ImageView tvJc, TextView tvLabelPro, TextView tvPermissionTip,
                               TextView tvTip1, TextView tvTip2, TextView tvToneLabel,
                               TextView tvTutorial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInstrument = clInstrument;
        this.conTip = conTip;
        this.container = container;
        this.flInstruments = flInstruments;
        this.icBg = icBg;
        this.icGt = icGt;
        this.instrumentCharView = instrumentCharView;
        this.statusBarView = statusBarView;
        this.switchAuto = switchAuto;
        this.textTitle = textTitle;
        this.tvColon = tvColon;
        this.tvInstrumentDetail = tvInstrumentDetail;
        this.tvInstrumentName = tvInstrumentName;
        this.tvJc = tvJc;
        this.tvLabelPro = tvLabelPro;
        this.tvPermissionTip = tvPermissionTip;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvToneLabel = tvToneLabel;
        this.tvTutorial = tvTutorial;
    }

    /**
     * Implemented by the concrete binding, which stores the value, null included, and schedules a
     * rebind.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters; a null root gives a
     * detached tree.
     */
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent, so the returned root view has no parent layout parameters until it is
     * added to a container.
     */
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated. component can supply a custom DataBindingComponent for binding adapters;
     * the non-deprecated overloads pass the default one.
     */
    @NonNull
    @Deprecated
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
    }
    /**
     * For a view already inflated from fra_main_01. The layout id chooses which binding class is
     * built, which is why the cast to FraMain01Binding holds.
     */
    public static FraMain01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
        return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
    }
}
