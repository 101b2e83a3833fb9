/*
 * Concrete binding for layout_chord_item_view: a FrameLayout root holding a ChordView and a
 * TextView. The constructor maps the inflated tree once into a three-slot array, hands the
 * ChordView and TextView to the base class, clears the root's tag, stores this binding on the root
 * and then invalidates everything. The binding has no variables, so each rebind only clears
 * mDirtyFlags and leaves the views as inflated.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChordItemViewBindingImpl extends LayoutChordItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.chordView, 1);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.tv_chord_name, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutChordItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, chordView at 1, tv_chord_name at 2, matching sViewsWithIds; the
        // casts in the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChordItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.guitar.chord.ChordView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs right after the super call, so this all-ones value is then
     * replaced by 0x1 when invalidateAll runs at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
