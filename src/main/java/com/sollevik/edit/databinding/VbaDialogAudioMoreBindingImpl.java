/*
 * Concrete binding for the audio-more dialog. It finds the root linear layout and eleven text
 * views by binding index and keeps them wired to the shared click listener. A bit mask, guarded by
 * the instance lock, records what changed: bit 0x1 when a listener is set and bit 0x2 when
 * everything is invalidated. Setters and invalidateAll raise bits and request a rebind.
 * executeBindings then takes and clears the mask in one locked step and, if either bit was set,
 * gives each text view the current listener.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaDialogAudioMoreBindingImpl extends VbaDialogAudioMoreBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by id; all twelve are found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbaDialogAudioMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a twelve-entry array: index 0 is the root layout and indexes 1 to 11
        // are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VbaDialogAudioMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes do not follow the item numbers. For example, tvItem7 comes from index 11 and
        // tvItem10 from index 9, so reordering these arguments would attach fields to the wrong
        // views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to locate each view, so they carry no binding markers once mapping
        // is done.
        this.tvItem1.setTag(null);
        this.tvItem2.setTag(null);
        this.tvItem3.setTag(null);
        this.tvItem4.setTag(null);
        this.tvItem5.setTag(null);
        this.tvItem6.setTag(null);
        this.tvItem8.setTag(null);
        this.tvItem9.setTag(null);
        this.tvItem10.setTag(null);
        this.tvItem11.setTag(null);
        this.tvItem7.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-bits start value with 0x2 and schedules the first pass, which applies
        // whatever listener is set by then (null if none has been set).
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
        // Only variable id 4 is accepted; any other id returns false so the caller knows it was
        // ignored. A non-listener value throws ClassCastException on the cast.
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
        // The field is written before the flag is raised, so the rebind the flag triggers reads
        // the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered for property id 4 that the value changed, before the views
        // are updated.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no change
        // ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setter running concurrently either
        // lands in this pass or raises a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener alone the mask is 0x1, and 0x1 & 0x3 is 1, so all
        // eleven views get the listener; a pass with no bits set changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvItem1.setOnClickListener(onClickListener);
            this.tvItem2.setOnClickListener(onClickListener);
            this.tvItem3.setOnClickListener(onClickListener);
            this.tvItem4.setOnClickListener(onClickListener);
            this.tvItem5.setOnClickListener(onClickListener);
            this.tvItem6.setOnClickListener(onClickListener);
            this.tvItem8.setOnClickListener(onClickListener);
            this.tvItem9.setOnClickListener(onClickListener);
            this.tvItem10.setOnClickListener(onClickListener);
            this.tvItem11.setOnClickListener(onClickListener);
            this.tvItem7.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
