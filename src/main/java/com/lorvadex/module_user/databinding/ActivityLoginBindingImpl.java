/*
 * Locates the activity_login views by id in an eight-slot array, passes them to the parent
 * constructor and keeps the root LinearLayout in mboundView0. Because no variable or observed
 * field drives the views, the remaining methods only manage a dirty flag under the instance lock.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.lorvadex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to array slots after the root at slot 0. For example, tvRegister takes slot 6
        // and tvForgetPassword takes slot 7, yet the constructor passes slot 7 before slot 6
        // because its arguments follow field order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvadex.module_user.R.id.myActionBar, 1);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.etInputPhone, 2);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.etInputPassword, 3);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.ivChangePwdStatus, 4);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.btnLogin, 5);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.tvRegister, 6);
        sViewsWithIds.put(com.lorvadex.module_user.R.id.tvForgetPassword, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.lorvadex.module_user.view.MyActionBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared after mapping, and this binding is then stored on the root so
        // it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark bindings as pending, because no separate
                // variables exist to track.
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
            // Resets the flags under the lock, so hasPendingBindings turns false once the rebind
            // runs.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; until the constructor's invalidateAll runs, every check sees
     * pending bindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
