/*
 * Concrete binding for fra_one_zy that sets one click listener on eight views: six TextViews, the
 * value TextView and the play ImageView. Construction fills a fifteen-slot array via mapBindings,
 * clears lookup tags and schedules a first pass through invalidateAll. The setter and
 * invalidateAll record bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * consumes those bits and, if either known bit is set, applies the current listener to the eight
 * views.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FraOneZyBindingImpl extends FraOneZyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views go to fixed slots: rotate_view 9, tap_mode 10, ic_time 11,
        // ll_note_container 12, ll_dance_container 13, bpm_rec 14; slots 1 to 8 hold the tagged
        // views and slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.rotate_view, 9);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.tap_mode, 10);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.ic_time, 11);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.ll_note_container, 12);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.ll_dance_container, 13);
        sViewsWithIds.put(com.wytyq.tunerlitevtb.R.id.bpm_rec, 14);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraOneZyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 15 covers the root plus fourteen view slots, indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FraOneZyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field pairing is fixed here: icTap from 1, icSave from 2, icJs from 3,
        // icStopJs from 4, ivBpmAdd from 5, ivBpmReduce from 6, vMetronomePlay from 7, tvBpmValue
        // from 8. A wrong index either throws ClassCastException or attaches a different view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.seldelix.new_musical_guitar_260918_2156.widget.view.RotateView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // The eight tagged views lose their lookup tags once the references are stored.
        this.icTap.setTag(null);
        this.icSave.setTag(null);
        this.icJs.setTag(null);
        this.icStopJs.setTag(null);
        this.ivBpmAdd.setTag(null);
        this.ivBpmReduce.setTag(null);
        this.vMetronomePlay.setTag(null);
        this.tvBpmValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after mboundView0 and the parent fields are assigned, since the pass it
        // schedules reads them; it also replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1, but executeBindings treats both bits the
                // same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag means a pass is still due.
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
        // Accepts only id 4, the property id announced by the setter. Other ids leave the listener
        // alone and report false, and a wrong object type under id 4 fails the cast.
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
        // The field is written before the flag and the notification, so observers and the later
        // pass see the new value.
        this.mOnClickListener = OnClickListener;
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
        // Reading and zeroing in one locked block makes each pass consume exactly the bits set
        // before it; later bits wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, flags 0x1 AND 0x3 give 1, so all eight views get the listener; flags 0 skip
        // the block entirely.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icTap.setOnClickListener(onClickListener);
            this.icSave.setOnClickListener(onClickListener);
            this.icJs.setOnClickListener(onClickListener);
            this.icStopJs.setOnClickListener(onClickListener);
            this.ivBpmAdd.setOnClickListener(onClickListener);
            this.ivBpmReduce.setOnClickListener(onClickListener);
            this.vMetronomePlay.setOnClickListener(onClickListener);
            this.tvBpmValue.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts with every bit set, and the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
