/*
 * Concrete binding for fra_main_01: it locates the layout's views once, then keeps one click
 * listener in step with seven of them through a dirty-flag bitmask. The constructor maps the view
 * tree into a 21-slot array, passes the slots to the parent constructor and schedules a first
 * rebind. setOnClickListener raises flag 0x1 and schedules another. executeBindings, run by the
 * binding library when a rebind fires, takes and clears the flags under the object lock, and if
 * bit 0x1 or 0x2 was set, assigns the current listener to each of the seven views.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wytyq.tunerlitevtb.R;

public class FraMain01BindingImpl extends FraMain01Binding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id but no binding expression a slot from 8 to 20. Slots 0 to 7
     * go to the root and the seven views that receive the listener. mapBindings stores every view
     * it finds at its mapped index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_bg, 8);
        sViewsWithIds.put(R.id.statusBarView, 9);
        sViewsWithIds.put(R.id.text_title, 10);
        sViewsWithIds.put(R.id.tv_label_pro, 11);
        sViewsWithIds.put(R.id.switch_auto, 12);
        sViewsWithIds.put(com.lhd.audiowave.R.id.container, 13);
        sViewsWithIds.put(R.id.con_tip, 14);
        sViewsWithIds.put(R.id.tv_tip_1, 15);
        sViewsWithIds.put(R.id.cl_instrument, 16);
        sViewsWithIds.put(R.id.tv_colon, 17);
        sViewsWithIds.put(R.id.tv_tip_2, 18);
        sViewsWithIds.put(R.id.instrumentCharView, 19);
        sViewsWithIds.put(R.id.fl_instruments, 20);
    }
    /**
     * The layout root, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMain01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one more than the highest slot index, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FraMain01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index. For example, clInstrument comes from bindings[16], the
        // slot that sViewsWithIds assigns to cl_instrument. Changing an index on one side without
        // the other puts the wrong view in a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner.view.InstrumentCharView) bindings[19]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[9]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already used the tags on the root and the listener views to find those
        // views, so they are cleared here. setRootTag then stores this binding on the root, so
        // DataBindingUtil can look it up from the view.
        this.icGt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInstrumentDetail.setTag(null);
        this.tvInstrumentName.setTag(null);
        this.tvJc.setTag(null);
        this.tvPermissionTip.setTag(null);
        this.tvToneLabel.setTag(null);
        this.tvTutorial.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, so the listener is applied at least once, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which can drop a pending 0x1. This loses nothing,
                // because either bit triggers the same assignment of all seven listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, raises flag 0x1 under the lock, notifies observers of property 4 and
     * schedules a rebind. The views themselves change only when executeBindings runs.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is never
        // a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags under one lock means a setter that races with this method
        // either lands in this pass or raises a fresh flag for the next one. Example: after
        // construction the flags are 0x2, and 0x2 & 0x3 is 2, which is non-zero, so all seven
        // views get the current listener.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {

            this.icGt.setOnClickListener(onClickListener);
            this.tvInstrumentDetail.setOnClickListener(onClickListener);
            this.tvInstrumentName.setOnClickListener(onClickListener);
            this.tvJc.setOnClickListener(onClickListener);
            this.tvPermissionTip.setOnClickListener(onClickListener);
            this.tvToneLabel.setOnClickListener(onClickListener);
            this.tvTutorial.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
