/*
 * Concrete binding for activity_vip that only maps views: mapBindings fills a 34-slot array, and
 * the constructor casts each slot into the parent's fields. Slot 0 is the root and slots 1 to 33
 * are the views with ids, in layout order. No expressions, variables or observed fields exist, so
 * executeBindings only clears the dirty flags and onFieldChange always returns false. The flags
 * are still kept under synchronized(this), so hasPendingBindings is true from construction until
 * the first pass.
 */
package com.brarefen.modulepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.modulepay.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so the include table stays null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to the slot the constructor reads; for example R.id.cl_vip_tool
        // goes to slot 11, which becomes clVipTool.
        sViewsWithIds.put(R.id.aa_hy_bg, 1);
        sViewsWithIds.put(R.id.statusBarView2, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.cl_vip_top, 4);
        sViewsWithIds.put(R.id.ivTouxiang, 5);
        sViewsWithIds.put(R.id.tvNickName, 6);
        sViewsWithIds.put(R.id.tvVipStatus, 7);
        sViewsWithIds.put(R.id.imageView11, 8);
        sViewsWithIds.put(R.id.tvVipTips, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.cl_vip_tool, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.tvHuitaocan, 13);
        sViewsWithIds.put(R.id.iv_title_yjhy, 14);
        sViewsWithIds.put(R.id.rvPayProduct, 15);
        sViewsWithIds.put(R.id.clquanyi, 16);
        sViewsWithIds.put(R.id.tv_tab_review, 17);
        sViewsWithIds.put(R.id.tv_tab_right, 18);
        sViewsWithIds.put(R.id.v_tab_review, 19);
        sViewsWithIds.put(R.id.v_tab_right, 20);
        sViewsWithIds.put(R.id.vp_quanyi, 21);
        sViewsWithIds.put(R.id.clzhifu, 22);
        sViewsWithIds.put(R.id.ll_pay_tool, 23);
        sViewsWithIds.put(R.id.tvAliPay, 24);
        sViewsWithIds.put(R.id.iv_zfb_se, 25);
        sViewsWithIds.put(R.id.tv_zfb, 26);
        sViewsWithIds.put(R.id.tvWxPay, 27);
        sViewsWithIds.put(R.id.iv_wx_se, 28);
        sViewsWithIds.put(R.id.tv_wx, 29);
        sViewsWithIds.put(R.id.clbottom, 30);
        sViewsWithIds.put(R.id.tv_submit, 31);
        sViewsWithIds.put(R.id.linearLayout3, 32);
        sViewsWithIds.put(R.id.tvPayDetail, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root plus the 33 ids listed above. A new id needs both a larger count and
        // a new entry in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. The casts follow parameter order, which is alphabetical, not slot order:
        // aaHyBg takes slot 1, clVipTool slot 11, clVipTop slot 4. A view whose layout type
        // differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (com.brarefen.modulepay.view.WrapContentViewPager) bindings[21]
            );
        // The root has no entry in the id table and always occupies slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapped; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit is still set; only executeBindings clears them.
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
        // With zero local fields nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the pass's whole effect; afterwards hasPendingBindings is false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
