/*
 * Binds the basic-info layout: it collects fourteen views from the inflated tree, passes ten of
 * them to the superclass fields and keeps the root plus three more LinearLayouts privately. It
 * applies one click listener to four containers. The listener arrives through setOnClickListener
 * or through setVariable with id 4. Either path stores it, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later copies it onto the views. mDirtyFlags is the state shared
 * between the setters and executeBindings, and it is only touched while synchronized on this.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaFraBasicBindingImpl extends VbaFraBasicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their android:id and stored at the given slot. Slots 0, 1
        // and 11 to 13 are not listed; they are the root and the containers that carry the
        // listener binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.iv_head, 2);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_title, 3);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_singer, 4);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_album, 5);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_time, 6);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_class, 7);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_format, 8);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_bit, 9);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_rate, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;

    public VbaFraBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VbaFraBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. Slot order differs from argument order (tv_album at slot 5 is the third
        // view argument), so each cast must stay paired with its slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, now that
        // they are held in fields.
        this.constraintLayout2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply the listener to the views even when it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit, one above the listener bit 0x1. Assigning instead
                // of ORing is enough because either bit passes the 0x3 mask in executeBindings.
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
        // 4 is the id of the onClickListener variable, the same number sent to
        // notifyPropertyChanged below. Any other id returns false so the caller knows this layout
        // has no such variable.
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
            // ORing in 0x1 keeps any other pending bit while marking the listener for
            // reapplication.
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
            // The flags are read and cleared under the lock, so a setter that runs while the views
            // are being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // True for a listener change (0x1), a full invalidate (0x2) or the initial all-ones value.
        // A null listener is passed through as is, which clears the listener on all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.constraintLayout2.setOnClickListener(onClickListener);
            this.mboundView11.setOnClickListener(onClickListener);
            this.mboundView12.setOnClickListener(onClickListener);
            this.mboundView13.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings reports true before any pass. The constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
