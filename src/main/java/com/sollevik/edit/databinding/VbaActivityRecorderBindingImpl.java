/*
 * Concrete binding for vba_activity_recorder that wires one click listener to tvRecord and
 * tvSetting. The constructor maps the tree into a seven-slot array, passes six slots to the parent
 * fields and calls invalidateAll. setOnClickListener and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits in one locked step
 * before it applies the listener, so a flag set during that pass is kept for the next one.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaActivityRecorderBindingImpl extends VbaActivityRecorderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four views without a binding expression are keyed by id here. Slots 1 and 2,
        // tvRecord and tvSetting, are found through their layout tags instead.
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_time, 3);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_record_state, 4);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_params, 5);
        sViewsWithIds.put(com.sollevik.edit.R.id.fl_list, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbaActivityRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VbaActivityRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the mapping tags now that these views are held in fields.
        this.tvRecord.setTag(null);
        this.tvSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this leaves mDirtyFlags at 0x2. The first
        // execute then applies the listener, which is null if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is the same id that setOnClickListener passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A value that is not a View.OnClickListener makes the
        // cast throw ClassCastException.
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
            // Bit 0x1 marks the listener as changed. Using OR keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The 0x3 mask covers both bits. For example, flags of 0x2 after construction or 0x1 after
        // a set both give a nonzero result and apply the listener, while flags of 0 skip the
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvRecord.setOnClickListener(onClickListener);
            this.tvSetting.setOnClickListener(onClickListener);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
