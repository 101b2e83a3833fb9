/*
 * Looks up the activity_user_info views by id into a seven-slot array, hands them to the parent
 * constructor and keeps the root LinearLayout separately. With no variable or observed field
 * feeding the views, the rest is a dirty flag guarded by the instance lock. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it, so the
 * text that UserInfoActivity writes is never overwritten by a rebind.
 */
package com.lorvadex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the root at 0. For example, R.id.btnLogout takes slot 6, and the
        // constructor passes bindings[6] first as the Button btnLogout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvadex.module_user.R.id.myActionBar, 1);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.tvNickName, 2);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.tvPhone, 3);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.tvVipStatus, 4);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.tvModifyPassword, 5);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.btnLogout, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.lorvadex.module_user.view.MyActionBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared after mapping, and this binding is then stored on the root so
        // it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks bindings as pending.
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
            // Resetting the flags under the lock is the only effect, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so bindings count as pending until the constructor's invalidateAll
     * sets the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
