/*
 * Builds the view holder for a layout whose root LinearLayout holds a RecyclerView, a LinearLayout
 * and five vertical range seek bars, and passes each view to the parent class by its array slot.
 * Construction fills an eight-slot array from the inflated tree, hands the slots to the parent,
 * tags the root with this binding and marks it dirty. No variables or observed fields exist, so
 * the dirty flag is only set and cleared, and executeBindings writes nothing to the views.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaFragmentEffectBindingImpl extends VbaFragmentEffectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the IDs take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.ry_type, 1);
        sViewsWithIds.put(com.sollevik.edit.R.id.ll_eq, 2);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar1, 3);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar2, 4);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar3, 5);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar4, 6);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar5, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbaFragmentEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the array size: the root plus the seven ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VbaFragmentEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[3]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[4]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[5]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[6]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[7]
            );
        // Slot 0 is the root. Its layout tag was only needed while mapping, so it is cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses. Setting it replaces the all-ones start
                // value, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Swaps the flags to zero under the lock so that hasPendingBindings reports false
        // afterwards. No view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
