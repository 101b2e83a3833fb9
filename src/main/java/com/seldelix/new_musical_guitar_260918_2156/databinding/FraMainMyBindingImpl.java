/*
 * Concrete binding for the fra_main_my layout. It maps twenty-nine slots and gives one shared
 * click listener to eleven views. setOnClickListener sets dirty bit 0x1 and schedules a rebind,
 * and invalidateAll sets 0x2. executeBindings clears the flags under the lock and, when either bit
 * was set, assigns the listener to every clickable view in one pass.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FraMainMyBindingImpl extends FraMainMyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 28 (seventeen views) have no binding expression and are found by id. Slots 1
        // to 11 are absent from this map and come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.ic_bg, 12);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.statusBarView, 13);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.text_title, 14);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.ic_user_head, 15);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.tv_name_user, 16);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.ll_vip, 17);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.tv_v02, 18);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.tv_open, 19);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.guideline2, 20);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.text_pf, 21);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.text_ys, 22);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.ll_gxh, 23);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.gxh_img, 24);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.st_gxh, 25);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.textView, 26);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.linearLayout1, 27);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.linearLayout4, 28);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMainMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots in total: the root (1), eleven tag-mapped views and seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FraMainMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot; for example, slot 25 is a Switch and
        // slot 20 a Guideline.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Switch) bindings[25]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // These eleven views, slots 1 to 11, are the tag-mapped children, and their tags are
        // cleared after mapping.
        this.clLogin.setTag(null);
        this.vip.setTag(null);
        this.icPf.setTag(null);
        this.icYs.setTag(null);
        this.llMineAboutUs.setTag(null);
        this.llMineMessage.setTag(null);
        this.llMineTiaokuan.setTag(null);
        this.llMineYinsi.setTag(null);
        this.llPersonalInformationList.setTag(null);
        this.llPersonalInformationListShare.setTag(null);
        this.llYinsiSetting.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind, and 0x1 records a listener change.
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
        // Variable id 4 is cast to a click listener, and any other id returns false.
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
        // OR-ing keeps any queued full rebind.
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
        // The flags are read and zeroed under one lock so that a concurrent change re-marks them
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 matches either bit. All eleven views share one listener, so it must branch on the
        // clicked view, and a null listener clears clicks on all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clLogin.setOnClickListener(onClickListener);
            this.vip.setOnClickListener(onClickListener);
            this.icPf.setOnClickListener(onClickListener);
            this.icYs.setOnClickListener(onClickListener);
            this.llMineAboutUs.setOnClickListener(onClickListener);
            this.llMineMessage.setOnClickListener(onClickListener);
            this.llMineTiaokuan.setOnClickListener(onClickListener);
            this.llMineYinsi.setOnClickListener(onClickListener);
            this.llPersonalInformationList.setOnClickListener(onClickListener);
            this.llPersonalInformationListShare.setOnClickListener(onClickListener);
            this.llYinsiSetting.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts all-set, then the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
