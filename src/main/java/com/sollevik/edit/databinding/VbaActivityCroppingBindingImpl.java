/*
 * Wires one click listener onto the six start and end adjust buttons of the cropping layout. The
 * constructor maps eleven views through mapBindings and clears the binding tags on the tagged
 * ones. setOnClickListener marks bit 0x1 and schedules a rebind. executeBindings takes a locked
 * snapshot of mDirtyFlags, zeroes it, and then assigns the listener to all six buttons at once. No
 * observed fields or included layouts exist, so onFieldChange always returns false.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaActivityCroppingBindingImpl extends VbaActivityCroppingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Of the eleven slots, 7 to 10 (waveView, tvStart, tvEnd,
        // tvCropDuration) are found by id, and 1 to 6 by binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.wave_view, 7);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_start, 8);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_end, 9);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_crop_duration, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public VbaActivityCroppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VbaActivityCroppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // tvCropDuration is slot 10 while tvStartReduce is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.lhd.audiowave.AudioWaveView) bindings[7]
            );
        // Only the six click targets carried binding tags, so only those tags are cleared.
        this.tvStartReduce.setTag(null);
        this.tvStartAdd.setTag(null);
        this.tvSetStart.setTag(null);
        this.tvEndReduce.setTag(null);
        this.tvEndAdd.setTag(null);
        this.tvSetEnd.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass to assign the listener, even null, to every
                // button.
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
        // Accepts only id 4, the same id announced by setOnClickListener. Other ids leave
        // everything unchanged and return false.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs after this sets
            // its bit again and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Either dirty bit triggers the update. With flags 0x1, 0x1 & 0x3 = 1, so all six buttons
        // get the new listener together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvStartReduce.setOnClickListener(onClickListener);
            this.tvStartAdd.setOnClickListener(onClickListener);
            this.tvSetStart.setOnClickListener(onClickListener);
            this.tvEndReduce.setOnClickListener(onClickListener);
            this.tvEndAdd.setOnClickListener(onClickListener);
            this.tvSetEnd.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
