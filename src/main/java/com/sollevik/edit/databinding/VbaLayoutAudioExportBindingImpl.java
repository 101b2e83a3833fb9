/*
 * Connects the export layout's views to one click listener variable. The constructor maps the tree
 * into eight slots, where six views are found by binding tags and the text input by ID; it then
 * clears those tags, tags the root and marks everything dirty. Setting the listener, directly or
 * through setVariable with id 4, sets bit 0x1 and requests a rebind. executeBindings later reads
 * and clears the flags under the lock, and if bit 0x1 or 0x2 was set it gives the same listener to
 * the five format labels and the confirm button.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaLayoutAudioExportBindingImpl extends VbaLayoutAudioExportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text input is found by ID. Slots 1 to 6 come from the binding tags on views
        // that carry expressions.
        sViewsWithIds.put(com.sollevik.edit.R.id.et_content, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbaLayoutAudioExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VbaLayoutAudioExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These tags were only used to locate the views while mapping, so clearing them leaves the
        // views' tags free.
        this.tvWav.setTag(null);
        this.tvMp3.setTag(null);
        this.tvAac.setTag(null);
        this.tvFlac.setTag(null);
        this.tvM4a.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything changed. It overwrites any 0x1 set earlier, but
                // executeBindings tests both bits, so no update is lost.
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
        // 4 is the id this class accepts for the listener, the same id passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not taken.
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
        // Observers of the bindable property are told before the rebind is queued.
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
        // The field is read after the flags were swapped. A listener set during this run sets 0x1
        // again and is applied on the next run.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: the constructor's invalidateAll leaves 0x2, and a later setOnClickListener ORs
        // in 0x1, giving 0x3. 0x3 & 0x3 is non-zero, so all six views get the listener in one
        // pass. A null listener is passed on too, which removes their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvWav.setOnClickListener(onClickListener);
            this.tvMp3.setOnClickListener(onClickListener);
            this.tvAac.setOnClickListener(onClickListener);
            this.tvFlac.setOnClickListener(onClickListener);
            this.tvM4a.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
