/*
 * Wires the cover screen: one click listener shared by tvSave and btnSave, plus an included audio
 * player binding whose state feeds into this one. setOnClickListener, and the player's change
 * callback, each set a bit in mDirtyFlags under the object's lock, and requestRebind schedules
 * executeBindings. That pass copies the listener onto both views and then runs the player's own
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the player as
 * well, so the two bindings stay in step.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaActivityCoverBindingImpl extends VbaActivityCoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The player layout is included under the root (slot 0) and lands in slot 3.
        // Slots 4 to 6 are found by view id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"vba_layout_audio_player"},
            new int[] {3},
            new int[] {com.sollevik.edit.R.layout.vba_layout_audio_player});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_name, 4);
        sViewsWithIds.put(com.sollevik.edit.R.id.tab_layout, 5);
        sViewsWithIds.put(com.sollevik.edit.R.id.viewpager, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbaActivityCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VbaActivityCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for layoutPlayer. Note that slot 1
        // feeds tvSave and slot 2 feeds btnSave, even though the parameters come in the other
        // order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Registers the player as a child binding, so its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.layoutPlayer);
        this.tvSave.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped, but 0x4
                // alone still passes the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidating here makes the player redo all of its own bindings in the same pass.
        layoutPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the player counts as pending for this binding too.
        if (layoutPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the player keeps its lifecycle-aware observers tied to this
        // screen's lifecycle.
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlayer((com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlayer(com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding LayoutPlayer, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other field id from the player
        // returns false and sets nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x6 means the listener changed (0x2) or everything was invalidated (0x4). A change
        // from the player alone gives 0x1 & 0x6 = 0, so listeners are not reassigned, though the
        // player is still rebound below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvSave.setOnClickListener(onClickListener);
            this.btnSave.setOnClickListener(onClickListener);
        }
        // Runs after this binding's own views, so the player is rebound within the same pass.
        executeBindingsOn(layoutPlayer);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
