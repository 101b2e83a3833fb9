/*
 * Concrete binding for the volume adjust layout that maps seventeen views and attaches one click
 * listener to eight of them. Indexes 1 to 8 are the tagged views that get the listener, indexes 9
 * to 16 are found through the id table, and index 0 is the root ConstraintLayout. Bits in
 * mDirtyFlags mark a new listener (0x1) or a full invalidation (0x2). The setter and invalidateAll
 * set these bits under synchronized(this), and executeBindings snapshots and clears them before
 * touching any views.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaActivityVolumeAdjustBindingImpl extends VbaActivityVolumeAdjustBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table starts at index 9 because indexes 1 through 8 are taken by the tagged
        // views.
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_name_02, 9);
        sViewsWithIds.put(com.sollevik.edit.R.id.seek_bar, 10);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_current_total, 11);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_duration_total, 12);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_size, 13);
        sViewsWithIds.put(com.sollevik.edit.R.id.seek_volume, 14);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_save_name, 15);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_se_type, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaActivityVolumeAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: index 0 for the root plus indexes 1 through 16, the highest being 16 for
        // tv_se_type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VbaActivityVolumeAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: btnSave is bindings[5], conSeType is
        // bindings[3] and ivBack is bindings[1]; a mismatch gives fields the wrong views or causes
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.SeekBar) bindings[10]
            , (com.xw.repo.BubbleSeekBar) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Removes the mapping tags from the eight clickable views once mapping is done.
        this.ivBack.setTag(null);
        this.tvName.setTag(null);
        this.conSeType.setTag(null);
        this.tvSave.setTag(null);
        this.btnSave.setTag(null);
        this.ivPlay.setTag(null);
        this.ivStartReduce.setTag(null);
        this.ivStartAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags were all ones from the field initializer; this call resets them to 0x2 and
        // schedules the first rebind.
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
        // This is the same id that setOnClickListener reports through notifyPropertyChanged; other
        // ids leave state unchanged and return false.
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
            // The bitwise OR preserves a pending 0x2, so 0x2 becomes 0x3 rather than losing the
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // If the setter is called several times before the rebind runs, only the last listener
        // stored in the field is applied.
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
        // The listener is read outside the lock; a concurrent setter sets bit 0x1 again, so a
        // later pass reapplies the newer value.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after invalidateAll only, the snapshot is 0x2, and 0x2 & 0x3 = 0x2, which is
        // nonzero, so the eight views get mOnClickListener, which is null if no listener has been
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.tvName.setOnClickListener(onClickListener);
            this.conSeType.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.btnSave.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.ivStartReduce.setOnClickListener(onClickListener);
            this.ivStartAdd.setOnClickListener(onClickListener);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
