/*
 * Resolves the activity_register views by id into a fourteen-slot array, passes them to the parent
 * constructor and keeps the root LinearLayout in mboundView0. No variable or observed field drives
 * any view, so the remaining methods only manage a dirty flag under the instance lock.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.lorvadex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 13 after the root at slot 0. For example, R.id.conCode maps to 8, so
        // bindings[8] is cast to LinearLayout and becomes conCode, the second constructor
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvadex.module_user.R.id.myActionBar, 1);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.etInputPhone, 2);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.etConfirmInputPhone, 3);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.etInputPassword, 4);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.ivChangePwdStatus, 5);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.etConfirmInputPassword, 6);
        // The id keeps its underscore, but slot 7 fills the field ivChangePwdStatus02.
        sViewsWithIds.put(com.lorvadex.module_user.R.id.ivChangePwdStatus_02, 7);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.conCode, 8);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.etCode, 9);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.iVCode, 10);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.tvSendCode, 11);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.tvSendTime, 12);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.btnRegister, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view types declared in the layout. Slot 8 and slot 0 are both
        // LinearLayout, so swapping ids in the map would still compile but would bind the wrong
        // views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.lorvadex.module_user.view.MyActionBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared after mapping, and this binding is then stored on the root so
        // that it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to report pending bindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole effect, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so bindings are pending from construction until the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
