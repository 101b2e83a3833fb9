/*
 * Concrete binding for vba_activity_audio_edit that locates the views once, then sets one shared
 * click listener on sixteen of them whenever a rebind runs. A 64-bit dirty mask coordinates the
 * steps: setOnClickListener sets bit 0x1, invalidateAll sets 0x2, requestRebind schedules the
 * work, and executeBindings takes and clears the mask under the object lock before applying
 * changes. The views listed in sViewsWithIds are only found by id and are never given a listener
 * here.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaActivityAudioEditBindingImpl extends VbaActivityAudioEditBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 17 to 22 of the bindings array; these views carry no binding
        // expression, so they are found by id. Slots 0 to 16 are resolved from their tags during
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_se_type, 17);
        sViewsWithIds.put(com.sollevik.edit.R.id.hs_time, 18);
        sViewsWithIds.put(com.sollevik.edit.R.id.ll_rt, 19);
        sViewsWithIds.put(com.sollevik.edit.R.id.media_seekbar, 20);
        sViewsWithIds.put(com.sollevik.edit.R.id.time_start, 21);
        sViewsWithIds.put(com.sollevik.edit.R.id.time_end, 22);
    }
    /**
     * Root LinearLayout at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbaActivityAudioEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 23 slots, one for each index 0 to 22 used below; the count must grow if a slot
        // is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private VbaActivityAudioEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each slot to the superclass in parameter order, so index and position must agree:
        // slot 3 becomes conSeType and slot 17 becomes tvSeType. Zero local fields means no
        // observable is tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that marked these views during mapping, leaving View tags free for other
        // use.
        this.ivBack.setTag(null);
        this.tvSaveName.setTag(null);
        this.conSeType.setTag(null);
        this.tvSave.setTag(null);
        this.tvAdd01.setTag(null);
        this.tvAdd02.setTag(null);
        this.tvB01.setTag(null);
        this.tvB02.setTag(null);
        this.tvB03.setTag(null);
        this.tvB04.setTag(null);
        this.tvB05.setTag(null);
        this.tvB06.setTag(null);
        this.play.setTag(null);
        this.tvSelectName.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a later bind on the same root view can find it.
        setRootTag(root);
        // Marks the initial state dirty so the first executeBindings applies the listener, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone stands for a full rebind, and a pending 0x1
                // is still covered because executeBindings tests the mask 0x3.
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
        // 4 is the id this class also passes to notifyPropertyChanged for the listener; any other
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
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
        // The field is written before the flag is set, so the rebind the flag triggers reads the
        // new listener.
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
            // Takes the mask and resets it in one locked step, so a change made during the rest of
            // this method raises a fresh flag and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all sixteen views receive the same listener; a null listener clears any
        // listener they had.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Either bit suffices: 0x1 from setOnClickListener, 0x2 from invalidateAll. With the
        // initial all-ones mask, 0xFFFFFFFFFFFFFFFF & 0x3 = 0x3, so that pass runs too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.tvSaveName.setOnClickListener(onClickListener);
            this.conSeType.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.tvAdd01.setOnClickListener(onClickListener);
            this.tvAdd02.setOnClickListener(onClickListener);
            this.tvB01.setOnClickListener(onClickListener);
            this.tvB02.setOnClickListener(onClickListener);
            this.tvB03.setOnClickListener(onClickListener);
            this.tvB04.setOnClickListener(onClickListener);
            this.tvB05.setOnClickListener(onClickListener);
            this.tvB06.setOnClickListener(onClickListener);
            this.play.setOnClickListener(onClickListener);
            this.tvSelectName.setOnClickListener(onClickListener);
            this.ivLeft.setOnClickListener(onClickListener);
            this.ivRight.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
