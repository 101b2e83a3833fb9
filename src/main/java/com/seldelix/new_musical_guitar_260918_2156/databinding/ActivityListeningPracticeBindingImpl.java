/*
 * Connects the listening-practice layout to its binding fields and keeps the views in step with
 * one bindable value, a shared click listener. Construction walks the view tree once into a
 * ten-slot array, fills the base fields from it, and marks everything dirty. Setters and the
 * included title bar set bits in a private dirty mask under a lock. executeBindings takes and
 * clears the mask, pushes the listener to the title bar, play icon and next text, sets the fixed
 * title text on a full refresh, and then flushes the title bar's own bindings.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityListeningPracticeBindingImpl extends ActivityListeningPracticeBinding {

    /**
     * The included title-bar layout, which sits inside the root view at slot 0, is placed in slot
     * 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {com.wytyq.tunerlitevtb.R.layout.layout_title});
        // Views found by id, with the array slot each fills; slots 1 and 2 come from marker tags
        // instead, which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.tv_progress_title, 4);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.tv_progress, 5);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.progress_bar, 6);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.ll_chord_name_group, 7);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.tv_chord_name, 8);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.tv_tip, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityListeningPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so the array exists for the super call;
        // 10 is the highest index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityListeningPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observation slot 0 for the included title-bar binding.
        super(bindingComponent, root, 1
            , (com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutTitleBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (com.seldelix.new_musical_guitar_260918_2156.widget.view.HorizontalProgressBar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Makes this binding the parent of the title bar, so the title bar's rebind requests are
        // forwarded here and run in this binding's pass.
        setContainedBinding(this.includeTitleBar);
        // Clears the marker tags used during mapping, leaving the views' tags free for other use.
        this.ivPlay.setTag(null);
        this.tvNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls on that view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it, which drops any pending 0x1 or 0x2 bits; nothing is lost
     * because executeBindings also reapplies the listener on 0x4 (mask 0x6).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also reports pending work when only the title bar has some, since executeBindingsOn
        // flushes it from this binding's pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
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
        // The field is written before the bit is set under the lock, so a pass that sees 0x2 also
        // sees the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the title bar's lifecycle-bound updates tied to the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutTitleBinding IncludeTitleBar, int fieldId) {
        // Field id 0 is the catch-all change id; only then is 0x1 set and true returned so a pass
        // is scheduled. No view update in executeBindings checks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock lets setters called during the pass leave
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is listener change (0x2) or full refresh (0x4): after only setOnClickListener the
        // mask is 0x2, so the listener is reapplied but the title is not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitleBar.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.tvNext.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitleBar.setTitleStr("听音练习");
        }
        // Runs last so the listener and title just set on the title bar apply in this same pass.
        executeBindingsOn(includeTitleBar);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
