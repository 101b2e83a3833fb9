/*
 * Concrete binding for the variable speed layout that maps sixteen views and wires one click
 * listener to seven of them. Views at indexes 1 to 7 are not in the id table and are matched by
 * their binding tags, while indexes 8 to 15 come from the id table below, and index 0 is the root
 * ConstraintLayout. In mDirtyFlags, bit 0x1 marks a changed listener and 0x2 a full invalidation,
 * and executeBindings reassigns the listener when either is set. After construction, every change
 * to the flags happens under synchronized(this).
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaActivityVariableSpeedBindingImpl extends VbaActivityVariableSpeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.iv_audio_cover, 8);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_name_02, 9);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_duration_total, 10);
        sViewsWithIds.put(com.sollevik.edit.R.id.seek_bar, 11);
        sViewsWithIds.put(com.sollevik.edit.R.id.seek_speed, 12);
        sViewsWithIds.put(com.sollevik.edit.R.id.seek_bar_tone, 13);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_save_name, 14);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_se_type, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaActivityVariableSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover indexes 0 through 15; the highest registered index is 15, for
        // tv_se_type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VbaActivityVariableSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.SeekBar) bindings[11]
            , (com.xw.repo.BubbleSeekBar) bindings[13]
            , (com.xw.repo.BubbleSeekBar) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags on the seven tagged views; these same seven later receive the
        // listener in executeBindings.
        this.ivBack.setTag(null);
        this.tvName.setTag(null);
        this.conSeType.setTag(null);
        this.tvSave.setTag(null);
        this.ivPlay.setTag(null);
        this.ivResetSpeed.setTag(null);
        this.ivResetTone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the first rebind sees flags of 0x2 and
        // installs the listener field, which stays null until setOnClickListener is called.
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
        // 4 is the same id that setOnClickListener passes to notifyPropertyChanged, so both calls
        // take one path; any other id is ignored and reported with false.
        if (4 == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException here.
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
            // The OR keeps a pending 0x2 invalidation; for example, flags of 0x2 become 0x3, and
            // executeBindings still sees a nonzero mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks before the rebind is requested, using the same id that
        // setVariable accepts.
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
        // Read once so that all seven views receive the same listener instance even if the field
        // changes during this pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Worked case: after setOnClickListener alone the snapshot is 0x1, and 0x1 & 0x3 = 0x1, so
        // all seven views get the listener; a snapshot of 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.tvName.setOnClickListener(onClickListener);
            this.conSeType.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.ivResetSpeed.setOnClickListener(onClickListener);
            this.ivResetTone.setOnClickListener(onClickListener);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
