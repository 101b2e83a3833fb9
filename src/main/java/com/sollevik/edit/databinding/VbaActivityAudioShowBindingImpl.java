/*
 * Concrete binding for the audio-show screen that wires one click listener to seven views.
 * mapBindings fills a 16-slot array: slot 0 holds the root and slots 1 to 7 the views carrying a
 * click expression, found by their tags, while sViewsWithIds places the eight id-only views at 8
 * to 15. setOnClickListener marks bit 0x1 and invalidateAll marks 0x2. executeBindings, scheduled
 * by requestRebind, applies the current listener when either bit is set.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaActivityAudioShowBindingImpl extends VbaActivityAudioShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; views with binding expressions
        // are found by tag instead and need no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.iv_audio_cover, 8);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_audio, 9);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_audio_size, 10);
        sViewsWithIds.put(com.sollevik.edit.R.id.sound_wave, 11);
        sViewsWithIds.put(com.sollevik.edit.R.id.seek_bar, 12);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_current, 13);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_duration, 14);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_save, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaActivityAudioShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root, seven bound views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VbaActivityAudioShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[12]
            , (com.sollevik.edit.widget.view.SoundWaveView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.ivPlay.setTag(null);
        this.tv01.setTag(null);
        this.tv02.setTag(null);
        this.tv03.setTag(null);
        this.tv04.setTag(null);
        this.tv05.setTag(null);
        this.tvBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass with flags 0x2, so the listener, still null here, is set on every
        // clickable view.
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
        // Handles only this id, the one notifyPropertyChanged(4) also reports; a value of another
        // type fails the cast, and any other id returns false.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the field before flagging 0x1, so the pass scheduled by requestRebind reads the new
     * listener.
     */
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
        // Copying and zeroing the flags under the lock means a change arriving during the pass
        // sets them again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 covers both triggers: after construction the flags are 0x2 and 0x2 & 0x3 = 2, after
        // setOnClickListener they are 0x1; with 0 nothing is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPlay.setOnClickListener(onClickListener);
            this.tv01.setOnClickListener(onClickListener);
            this.tv02.setOnClickListener(onClickListener);
            this.tv03.setOnClickListener(onClickListener);
            this.tv04.setOnClickListener(onClickListener);
            this.tv05.setOnClickListener(onClickListener);
            this.tvBt.setOnClickListener(onClickListener);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
