/*
 * Binds the views of the layout inflated by FraMain04Binding and routes one shared click listener
 * to eighteen of them: fourteen text views plus img1 to img4. The constructor maps the view tree
 * into a 26-slot array, passes the slots to the superclass, clears binding tags and marks
 * everything dirty. setOnClickListener, called directly or through setVariable, records the change
 * in mDirtyFlags and requests a rebind. executeBindings then reads and clears the flags under the
 * same lock and applies the listener to all eighteen views at once.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wytyq.tunerlitevtb.R;

public class FraMain04BindingImpl extends FraMain04Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_bg, 19);
        sViewsWithIds.put(R.id.statusBarView, 20);
        sViewsWithIds.put(R.id.text_title, 21);
        sViewsWithIds.put(R.id.guideline1, 22);
        sViewsWithIds.put(R.id.guideline2, 23);
        sViewsWithIds.put(R.id.guideline3, 24);
        // This id is read from a different R class than the other ids, so it must match the id
        // that class assigns to the container view.
        sViewsWithIds.put(com.lhd.audiowave.R.id.container, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMain04BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indexes 0 to 25. Adding a view with a higher index requires raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FraMain04BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not index order. For example, icBsbd
        // receives bindings[8] and icBztq receives bindings[11], so adding a view means keeping
        // both orders in step.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // These eighteen views were found by their binding tags. Clearing the tags afterward
        // leaves View.setTag free for app code.
        this.icBsbd.setTag(null);
        this.icBztq.setTag(null);
        this.icDldc.setTag(null);
        this.icGq.setTag(null);
        this.icGszh.setTag(null);
        this.icKbyp.setTag(null);
        this.icLts.setTag(null);
        this.icLy.setTag(null);
        this.icRsfl.setTag(null);
        this.icYltj.setTag(null);
        this.icYpbj.setTag(null);
        this.icYpdf.setTag(null);
        this.icYpjz.setTag(null);
        this.icYptx.setTag(null);
        this.img1.setTag(null);
        this.img2.setTag(null);
        this.img3.setTag(null);
        this.img4.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply the listener even when none was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 1 by itself already forces every binding
                // to be applied.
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
        // 4 is the same property id that setOnClickListener passes to notifyPropertyChanged.
        // Unknown ids return false instead of throwing.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
        // The local field count of 0 means no observables are registered, so no field change can
        // ever need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a listener set during this pass raises the flag
        // again and is applied by the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Either flag matches 0x3. With flags 0x1 after a listener change, 0x1 & 0x3 = 1, so all
        // eighteen views receive the same listener together. No view is updated alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icBsbd.setOnClickListener(onClickListener);
            this.icBztq.setOnClickListener(onClickListener);
            this.icDldc.setOnClickListener(onClickListener);
            this.icGq.setOnClickListener(onClickListener);
            this.icGszh.setOnClickListener(onClickListener);
            this.icKbyp.setOnClickListener(onClickListener);
            this.icLts.setOnClickListener(onClickListener);
            this.icLy.setOnClickListener(onClickListener);
            this.icRsfl.setOnClickListener(onClickListener);
            this.icYltj.setOnClickListener(onClickListener);
            this.icYpbj.setOnClickListener(onClickListener);
            this.icYpdf.setOnClickListener(onClickListener);
            this.icYpjz.setOnClickListener(onClickListener);
            this.icYptx.setOnClickListener(onClickListener);
            this.img1.setOnClickListener(onClickListener);
            this.img2.setOnClickListener(onClickListener);
            this.img3.setOnClickListener(onClickListener);
            this.img4.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
