/*
 * Implements the chord-learning binding. It locates the layout's views once, then keeps a word of
 * dirty bits and changes views only inside executeBindings. Setters and change callbacks only mark
 * bits and ask for a rebind. executeBindings snapshots the bits, clears them under the lock, and
 * then pushes the click listener and the fixed title into the affected views. The included
 * title-bar binding gets the same lifecycle owner and is rebound at the end of every pass.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.wytyq.tunerlitevtb.R;

public class ActivityChordLearnBindingImpl extends ActivityChordLearnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots. Slot 0 is the root, slot 1 is the play button found by its binding
        // tag, slot 2 is the included title bar, and slots 3 to 7 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 0 and its binding is stored in slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {2}, new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tv_chord_name, 4);
        sViewsWithIds.put(R.id.view_page, 5);
        sViewsWithIds.put(R.id.ll_dot, 6);
        sViewsWithIds.put(R.id.iv_fingers_hint, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityChordLearnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 8-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChordLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the included title binding, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
            , (LayoutTitleBinding) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[5]
            );
        // Registers the include so that its changes are routed to onFieldChange with local field
        // 0.
        setContainedBinding(this.includeTitleBar);
        // The play button and the root carry binding tags that mapBindings used to find them. The
        // tags are cleared once the views are held in fields.
        this.ivPlay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x4 alone, so the first pass sets both the
        // listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 by itself enables every block in executeBindings, because the listener check
                // masks with 0x6.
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
        // A pending change inside the title bar counts too, because executeBindings finishes by
        // rebinding it.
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
            // A value that is not a View.OnClickListener throws ClassCastException at this cast.
            // Any other id returns false and stores nothing.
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
        // Observers of this binding hear about the @Bindable property at once, but the views only
        // change when the requested pass runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that observers inside the title bar follow the same lifecycle.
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
                    // No block in executeBindings tests 0x1. The bit only makes hasPendingBindings
                    // report true, and returning true lets the base class request a pass that ends
                    // in executeBindingsOn.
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
            // Copying and zeroing under the lock means a setter on another thread sets bits for
            // the next pass instead of having them wiped mid-pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener javaLangObjectNullHelpersOnClickListener = mOnClickListener;
        // Example: after setOnClickListener only 0x2 is set. Since 0x2 & 0x6 = 2, the listener is
        // reapplied, and since 0x2 & 0x4 = 0, the title is left as it is. One listener serves both
        // the title bar and the play button, so it has to tell them apart by view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitleBar.setOnClickListener(javaLangObjectNullHelpersOnClickListener);
            this.ivPlay.setOnClickListener(javaLangObjectNullHelpersOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title is fixed text, so it is written only on a full invalidate.
            this.includeTitleBar.setTitleStr("和弦学习");
        }
        // Runs the included binding's pending work after this pass has handed it the new values.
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
