/*
 * Concrete binding for the chord-list screen that keeps the click listener and the fixed title
 * texts in step with the views. Setters and change callbacks only set bits in mDirtyFlags under
 * the lock and then request a rebind. executeBindings later takes and clears those bits and
 * applies just the parts they name. The included title binding is tracked as local field 0,
 * receives the same lifecycle owner, and is rebound at the end of every pass.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityChordAllBindingImpl extends ActivityChordAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots: 0 is the root, 1 the hand image, 2 the included title
        // layout, and 3 to 5 the three lists found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {com.wytyq.tunerlitevtb.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.rv_root, 3);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.rv_type, 4);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.rv, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 means the title binding changed, 0x2 the listener changed, and 0x4 rebind
     * everything. All bits start set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityChordAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChordAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is just the included title
        // binding.
        super(bindingComponent, root, 1
            , (com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.includeTitleBar);
        // The tags used while mapping the views are cleared now that the references are held in
        // fields.
        this.ivHand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind that applies the fixed titles and the current listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already triggers every branch in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 4 is accepted; any other id returns false, so the caller knows it was
        // not set here.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 4, the same id that setVariable routes here, before the
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding registered in the constructor.
                return onChangeIncludeTitleBar((com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.seldelix.new_musical_guitar_260918_2156.databinding.LayoutTitleBinding IncludeTitleBar, int fieldId) {
        // Only fieldId 0 marks the 0x1 bit and returns true to request a rebind; other field ids
        // are ignored.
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
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so bits set while the binding runs stay
        // pending for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 covers a listener change (0x2) or a full rebind (0x4). For example, flags 0x2 set
        // the listener but skip the titles, while flags 0x4 do both.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitleBar.setOnClickListener(onClickListener);
            this.includeTitleBar.setOnClickListener(onClickListener);
            this.ivHand.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeTitleBar.setTitleRight("收藏");
            this.includeTitleBar.setTitleStr("和弦大全");
        }
        // Runs the included title binding's pending work after its values were set above.
        executeBindingsOn(includeTitleBar);
    }
}
