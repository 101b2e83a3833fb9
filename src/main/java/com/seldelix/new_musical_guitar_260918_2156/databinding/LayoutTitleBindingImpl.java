/*
 * Implements the title bar binding by recording which bindable values changed in a bit mask and
 * pushing them to the views in one pass. Each setter stores its value, sets its bit under the
 * object lock, notifies observers and requests a rebind. executeBindings later takes a snapshot of
 * the mask, clears it and updates only the views whose inputs are flagged. invalidateAll sets a
 * separate bit that every update block also tests, so a full refresh rewrites all views. The
 * constructor calls invalidateAll, so the first pass draws the initial state.
 */
package com.seldelix.new_musical_guitar_260918_2156.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wytyq.tunerlitevtb.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only statusBar is found by its view ID, into slot 5 of the bindings array. Slots 0 to 4
        // are filled by mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.status_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count, one per view the binding reaches, including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Views found through binding tags have those tags cleared once mapped. statusBar was
        // located by ID and is left untouched.
        this.ivTitleBack.setTag(null);
        this.ivTitleRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. Bit 0x8 alone is enough, because
                // every block in executeBindings tests it together with its own bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable ID to its typed setter. A value of the wrong type makes the cast throw
        // ClassCastException, and an unknown ID returns false.
        if (6 == variableId) {
            setTitleStr((String) variable);
        }
        else if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setTitleRight((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            // The lock pairs with the snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same ID that setVariable maps to setTitleStr, so observers of this binding hear
        // of the change.
        notifyPropertyChanged(6);
        super.requestRebind();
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
    public void setTitleRight(@Nullable String TitleRight) {
        this.mTitleRight = TitleRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen inside one synchronized block. A setter that runs
            // during the rest of this method sets a fresh bit and is handled by the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all views in this pass see the same values.
        java.lang.String titleStr = mTitleStr;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String titleRight = mTitleRight;

        boolean titleRightNull = false;
        int titleRightEmptyViewINVISIBLEViewVISIBLE = 0;
        boolean titleRightEmpty = false;

        // 0xc is titleRight's bit 0x4 plus the full-refresh bit 0x8. The nested check repeats the
        // same test and records which null branch was taken, in bit 0x80 or 0x40.
        if ((dirtyFlags & 0xcL) != 0) {

                // read titleRight == null
                titleRightNull = (titleRight) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(titleRightNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Bit 0x40 is set only when titleRight is non-null, so isEmpty is called only on a real
        // string.
        if (((dirtyFlags & 0x40L) != 0)) {

                // read titleRight.empty()
                titleRightEmpty = titleRight != null ? titleRight.isEmpty() : false;
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // read titleRight == null ? true : titleRight.empty()
                titleRightEmpty = ((titleRightNull) ? (true) : (titleRightEmpty));
            if((dirtyFlags & 0xcL) != 0) {
                if(titleRightEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read titleRight == null ? true : titleRight.empty() ? View.INVISIBLE : View.VISIBLE
                titleRightEmptyViewINVISIBLEViewVISIBLE = ((titleRightEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0xa is the listener bit 0x2 plus 0x8. One listener is shared by the back icon, the right
        // icon and the right text, so it has to tell them apart, for example by view ID, if they
        // should act differently.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivTitleBack.setOnClickListener(onClickListener);
            this.ivTitleRight.setOnClickListener(onClickListener);
            this.tvTitleRight.setOnClickListener(onClickListener);
        }
        // 0x9 is the titleStr bit 0x1 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            // Goes through the adapter rather than TextView.setText, so text that has not changed
            // is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleStr);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Text and visibility are applied under the same flags, so emptying the right label
            // also hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRight, titleRight);
            this.tvTitleRight.setVisibility(titleRightEmptyViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStr
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): titleRight
        flag 3 (0x8L): null
        flag 4 (0x10L): titleRight == null ? true : titleRight.empty() is false
        flag 5 (0x20L): titleRight == null ? true : titleRight.empty() is true
        flag 6 (0x40L): titleRight == null is false
        flag 7 (0x80L): titleRight == null is true
    flag mapping end*/
}
