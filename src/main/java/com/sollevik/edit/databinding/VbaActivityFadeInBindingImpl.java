/*
 * Wires the fade-in screen: one click listener shared by nine views, plus an included audio player
 * binding observed as local field 0. setOnClickListener sets bit 0x2, a whole-object change from
 * the player sets bit 0x1, and invalidateAll sets bit 0x4. Each bit is set under the object's
 * lock, and requestRebind schedules executeBindings. That pass reassigns listeners only for bits
 * 0x2 or 0x4, then always rebinds the player. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the player, so the parent and child agree on pending work and
 * lifecycle.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VbaActivityFadeInBindingImpl extends VbaActivityFadeInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. The player is included directly under the root (slot 0) and lands in slot
        // 10. Slots 11 to 15 are found by view id, and slots 1 to 9 by binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"vba_layout_audio_player"},
            new int[] {10},
            new int[] {com.sollevik.edit.R.layout.vba_layout_audio_player});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_name_02, 11);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_save_name, 12);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_se_type, 13);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_size, 14);
        sViewsWithIds.put(com.sollevik.edit.R.id.tv_out, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaActivityFadeInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root, nine tagged views, the include and five views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VbaActivityFadeInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for layoutPlayer. The slot mapping is
        // ivBack 1, tvName 2, conSeType 3, tvSave 4, btnSave 5, ivStartReduce 6, ivStartAdd 7,
        // ivEndReduce 8, ivEndAdd 9. tvSaveName comes from id slot 12 and is not a click target
        // here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Registers the player as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.layoutPlayer);
        // Clears the tags mapBindings used to find the nine click targets, leaving those view tags
        // null.
        this.ivBack.setTag(null);
        this.tvName.setTag(null);
        this.conSeType.setTag(null);
        this.tvSave.setTag(null);
        this.btnSave.setTag(null);
        this.ivStartReduce.setTag(null);
        this.ivStartAdd.setTag(null);
        this.ivEndReduce.setTag(null);
        this.ivEndAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any pending 0x1 or 0x2 bit, but 0x4 alone still passes the
                // 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The player is invalidated too, so a full refresh covers the included layout in the same
        // pass.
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
        // Pending work in the player also counts as pending for this binding.
        if (layoutPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the one setOnClickListener announces, is accepted. Any other id returns false
        // and leaves the state unchanged.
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
        // Passing the owner on keeps the player's lifecycle-aware observers tied to this screen's
        // lifecycle.
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlayer((com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlayer(com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding LayoutPlayer, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other field ids from the player return
        // false and set no bit.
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
            // The flags are copied and zeroed under the lock. A setter or player change that comes
            // afterwards sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x6 means the listener changed (0x2) or everything was invalidated (0x4). A change
        // from the player alone gives 0x1 & 0x6 = 0, so the nine listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.tvName.setOnClickListener(onClickListener);
            this.conSeType.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.btnSave.setOnClickListener(onClickListener);
            this.ivStartReduce.setOnClickListener(onClickListener);
            this.ivStartAdd.setOnClickListener(onClickListener);
            this.ivEndReduce.setOnClickListener(onClickListener);
            this.ivEndAdd.setOnClickListener(onClickListener);
        }
        // Runs on every pass, after this binding's own views, so the player's pending bindings are
        // executed in the same frame.
        executeBindingsOn(layoutPlayer);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
