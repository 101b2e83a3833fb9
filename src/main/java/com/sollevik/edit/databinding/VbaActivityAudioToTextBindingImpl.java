/*
 * Concrete binding for the audio-to-text screen that gives one click listener to nine views.
 * mapBindings fills a 17-slot array. Slot 0 is the LinearLayout root, slots 1 to 9 hold the
 * clickable views found by tag, and sViewsWithIds places seven id-only views at 10 to 16. Bit 0x1
 * comes from setOnClickListener and bit 0x2 from invalidateAll; executeBindings reapplies the
 * listener when either is present.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaActivityAudioToTextBindingImpl extends VbaActivityAudioToTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 16 hold views referenced only by id, such as the SeekBar at 12 and the
        // EditText at 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_se_type, 10);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_audio, 11);
        sViewsWithIds.put(com.sollevik.edit.R.id.seek_bar, 12);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_current_total, 13);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_duration_total, 14);
        sViewsWithIds.put(com.sollevik.edit.R.id.et_context, 15);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_size, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbaActivityAudioToTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, nine bound views and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VbaActivityAudioToTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: etContext comes from slot 15, ivBack from 1 and
        // tvSize from 16.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        this.ivBack.setTag(null);
        this.tvSaveName.setTag(null);
        this.tvSave.setTag(null);
        this.ivPlay.setTag(null);
        this.ivClear.setTag(null);
        this.tvCropping.setTag(null);
        this.tvDubbing.setTag(null);
        this.tvCopy.setTag(null);
        this.tvShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, which installs the still-null
        // listener on all nine views.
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
        // Accepts only the listener id also used by notifyPropertyChanged(4); other ids return
        // false, and a non-listener value throws ClassCastException at the cast.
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
        // The field is written before bit 0x1 is set, so the pass that requestRebind schedules
        // reads the new listener.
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
        // Taking and zeroing the flags inside the lock lets a change made during the pass set them
        // again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so all nine
        // views get the listener; with 0, none are touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.tvSaveName.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.ivClear.setOnClickListener(onClickListener);
            this.tvCropping.setOnClickListener(onClickListener);
            this.tvDubbing.setOnClickListener(onClickListener);
            this.tvCopy.setOnClickListener(onClickListener);
            this.tvShare.setOnClickListener(onClickListener);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
