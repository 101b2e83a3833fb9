/*
 * Implements the audio item binding by locating its eight views once at construction. Afterwards
 * it keeps only an empty dirty-mask cycle, since the layout pushes no values. The root SwipeLayout
 * is found through its binding tag and the seven children by view ID. Each is cast and handed to
 * the base constructor by slot. executeBindings only clears the mask, so running it after
 * invalidateAll leaves hasPendingBindings false and the views unchanged.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wytyq.tunerlitevtb.R;

public class RecItemMyaudioBindingImpl extends RecItemMyaudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide the cast indexes in the private constructor. Slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.bottom_wrapper, 1);
        sViewsWithIds.put(R.id.btn_delete, 2);
        sViewsWithIds.put(R.id.btn_changeName, 3);
        sViewsWithIds.put(R.id.btn_share, 4);
        sViewsWithIds.put(R.id.ic_bf, 5);
        sViewsWithIds.put(R.id.name, 6);
        // path's ID constant comes from a different R class than the others. The lookup finds the
        // view only if the layout uses that same ID value.
        sViewsWithIds.put(com.lhd.audiowave.R.id.path, 7);
    }

    public RecItemMyaudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecItemMyaudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds btnChangeName and slot 2 feeds btnDelete, following the map above rather
        // than the parameter order. Swapping the indexes would give each button the other's role.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            );
        // Only the root was found by tag, so only its tag is cleared.
        this.swipeLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
