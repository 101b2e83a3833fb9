/*
 * Connects the effects popup layout to its binding without any variables. The constructor fills a
 * twelve-slot array from the inflated tree, hands eleven ID-mapped views to the parent in its
 * parameter order, clears the root's layout tag, tags the root with this binding and marks it
 * dirty. With no variables or observed fields, setVariable and onFieldChange do nothing, and
 * executeBindings only clears the dirty flag.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaPopSettingEffectsBindingImpl extends VbaPopSettingEffectsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's order: the cancel image is 1 and the cancel text is 11.
        // Slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.iv_cancel, 1);
        sViewsWithIds.put(com.sollevik.edit.R.id.title, 2);
        sViewsWithIds.put(com.sollevik.edit.R.id.iv_ok, 3);
        sViewsWithIds.put(com.sollevik.edit.R.id.ll_eq, 4);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar1, 5);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar2, 6);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar3, 7);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar4, 8);
        sViewsWithIds.put(com.sollevik.edit.R.id.seekbar5, 9);
        sViewsWithIds.put(com.sollevik.edit.R.id.ry_type, 10);
        sViewsWithIds.put(com.sollevik.edit.R.id.cancel, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbaPopSettingEffectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus eleven views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VbaPopSettingEffectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field-name order. For example, cancel comes first and
        // reads slot 11, while title comes last and reads slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[5]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[6]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[7]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[8]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The root's layout tag was only needed while mapping, so it is cleared before setRootTag
        // attaches this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit is set so that hasPendingBindings reports true until the
                // scheduled executeBindings clears it.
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
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock. Nothing else happens, so the only
        // effect is that hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
