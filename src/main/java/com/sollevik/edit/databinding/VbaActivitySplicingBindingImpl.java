/*
 * Concrete binding for vba_activity_splicing that applies one click listener to five views. The
 * constructor maps an eight-slot array into the parent fields, clears the mapping tags and calls
 * invalidateAll. setOnClickListener sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the instance lock before applying the listener. Setting the listener to
 * null clears it on all five views in the next pass.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaActivitySplicingBindingImpl extends VbaActivitySplicingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_se_type (slot 6) and ll_view (slot 7) are keyed by id. Slots 1 to 5 are the
        // clickable views, which are found by their layout tags.
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_se_type, 6);
        sViewsWithIds.put(com.sollevik.edit.R.id.ll_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbaActivitySplicingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root LinearLayout at 0 plus seven children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VbaActivitySplicingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is not the slot order: conSeType is slot 3, ivBack 1, llView 7, tvBt
        // 4, tvSave 5, tvSaveName 2 and tvSeType 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the mapping tags from the five tagged views once they are held in fields.
        this.ivBack.setTag(null);
        this.tvSaveName.setTag(null);
        this.conSeType.setTag(null);
        this.tvBt.setTag(null);
        this.tvSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the flags become 0x2. The first pass then
        // applies the listener, which is null if none is set.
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
        // 4 matches the id that setOnClickListener notifies. Any other id returns false and
        // changes nothing.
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
            // Using OR keeps a pending 0x2 from invalidateAll alongside the listener bit.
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
        // The 0x3 mask accepts either bit: flags of 0x1 after a set or 0x2 after invalidateAll
        // both update all five views. Flags of 0 leave the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.tvSaveName.setOnClickListener(onClickListener);
            this.conSeType.setOnClickListener(onClickListener);
            this.tvBt.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
