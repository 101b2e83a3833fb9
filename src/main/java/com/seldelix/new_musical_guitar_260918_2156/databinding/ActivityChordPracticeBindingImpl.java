/*
 * Implements the chord practice binding. It finds the eleven slotted views once, then uses dirty
 * bits to decide what executeBindings rewrites. setOnClickListener and title-bar changes only mark
 * bits and request a rebind. A pass snapshots and clears the bits under the lock, then gives the
 * listener to the ChordView, the title bar and tvNext, and writes the fixed title on a full
 * invalidate. The included title binding shares the lifecycle owner and is rebound last.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.guitar.chord.ChordView;
import com.google.android.flexbox.FlexboxLayout;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.HorizontalProgressBar;
import com.wytyq.tunerlitevtb.R;

public class ActivityChordPracticeBindingImpl extends ActivityChordPracticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots. The root is at 0, and the ChordView and tvNext are at 1 and 2, found
        // by binding tags because both take the listener. The included title is at 3, and slots 4
        // to 10 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the root at slot 0, and its binding goes to slot 3.
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {3}, new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_progress_title, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
        // The progress bar's id comes from a different R class than the other ids, so slot 6 is
        // looked up by that id.
        sViewsWithIds.put(com.lhd.audiowave.R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_chord_name, 9);
        sViewsWithIds.put(R.id.ll_chord_name_group, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityChordPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChordPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices are mapped to constructor parameters, which follow field-name order.
        // For example, slot 2 becomes tvNext and slot 10 becomes llChordNameGroup.
        super(bindingComponent, root, 1
            , (ChordView) bindings[1]
            , (LayoutTitleBinding) bindings[3]
            , (FlexboxLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (HorizontalProgressBar) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // The tags of the views found by binding tag (ChordView, root and tvNext) are cleared once
        // they are held in fields.
        this.chordView.setTag(null);
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. 0x4 alone enables both blocks, since the
                // listener mask 0x6 includes it.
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
        // A pending change inside the title bar counts too, because each pass ends by rebinding
        // it.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of onClickListener
        if (4 == variableId) {
            // A wrong-typed value throws ClassCastException at the cast. Other ids return false.
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property observers are told now, while the three views are updated on the requested
        // pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that observers in the title bar follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(LayoutTitleBinding IncludeTitleBar, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings reads 0x1. The bit only keeps a pass pending,
                    // and that pass ends in executeBindingsOn.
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
            // Taking the snapshot under the lock keeps bits set by another thread during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: with flags 0x2, 0x2 & 0x6 = 2, so all three views get the listener, and 0x2 &
        // 0x4 = 0, so the title stays. With flags 0x4, both blocks run. The shared listener must
        // tell the three views apart.
        if ((dirtyFlags & 0x6L) != 0) {

            this.chordView.setOnClickListener(onClickListener);
            this.includeTitleBar.setOnClickListener(onClickListener);
            this.tvNext.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Fixed text, written only when 0x4 is set, which is on the first pass or after
            // invalidateAll.
            this.includeTitleBar.setTitleStr("和弦练习");
        }
        // Runs the included binding's own pending updates after this pass has set its listener and
        // title.
        executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
