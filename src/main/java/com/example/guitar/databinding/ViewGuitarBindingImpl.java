/*
 * Concrete binding for view_guitar. It has no variables or expressions, so it only looks up views
 * and keeps the dirty-flag protocol that ViewDataBinding expects. The static sViewsWithIds table
 * maps each view ID to a slot in the array that mapBindings fills, and the private constructor
 * casts each slot into the matching field of ViewGuitarBinding. A rebind clears the single dirty
 * bit without touching any view.
 */
package com.example.guitar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.guitar.R;

public class ViewGuitarBindingImpl extends ViewGuitarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the views with IDs take slots 1 to 15 and mapBindings below needs
        // 16 slots. bowstring_6 takes slot 3 and bowstring_1 takes slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guitar_bg, 1);
        sViewsWithIds.put(R.id.layout_bowstring, 2);
        sViewsWithIds.put(R.id.bowstring_6, 3);
        sViewsWithIds.put(R.id.bowstring_5, 4);
        sViewsWithIds.put(R.id.bowstring_4, 5);
        sViewsWithIds.put(R.id.bowstring_3, 6);
        sViewsWithIds.put(R.id.bowstring_2, 7);
        sViewsWithIds.put(R.id.bowstring_1, 8);
        sViewsWithIds.put(R.id.iv_bg_left, 9);
        sViewsWithIds.put(R.id.iv_bg_right, 10);
        sViewsWithIds.put(R.id.iv_bg_top, 11);
        sViewsWithIds.put(R.id.v_line_1, 12);
        sViewsWithIds.put(R.id.v_line_2, 13);
        sViewsWithIds.put(R.id.v_line_3, 14);
        sViewsWithIds.put(R.id.v_line_4, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGuitarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewGuitarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first string argument is bindings[8], the slot of R.id.bowstring_1, so each field
        // matches its view ID even though the slots run in reverse string order. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.example.guitar.BowstringLineView) bindings[8]
            , (com.example.guitar.BowstringLineView) bindings[7]
            , (com.example.guitar.BowstringLineView) bindings[6]
            , (com.example.guitar.BowstringLineView) bindings[5]
            , (com.example.guitar.BowstringLineView) bindings[4]
            , (com.example.guitar.BowstringLineView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no ID of its own, so it has no entry in sViewsWithIds and mapBindings
        // places it at slot 0; its tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this narrows it to the only flag, 0x1.
                // hasPendingBindings then reports true until executeBindings clears it.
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
        // There are no variables, so any id is reported as set without storing anything.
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
            // There is nothing to apply, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
