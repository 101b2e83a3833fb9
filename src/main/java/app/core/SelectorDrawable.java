/*
 * StateListDrawable that shows the same drawable in every state. While the state set contains
 * state_selected, it tints the drawable with selectedColor through an SRC_ATOP color filter, and
 * it clears the filter otherwise.
 */
package app.core;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 基于selector设计的Drawable
 */
public class SelectorDrawable extends StateListDrawable {
    /**
     * 选中后的颜色
     */
    public int selectedColor;

    public SelectorDrawable(Drawable drawable, int selectedColor) {
        this.selectedColor = selectedColor;
        addState(new int[] { android.R.attr.state_selected }, drawable);
        // An empty state set matches any state, so it has to come after the selected entry as the
        // fallback.
        addState(new int[] { }, drawable);
    }

    @Override
    public boolean isStateful() {
        // Always true, so the framework keeps delivering state changes to onStateChange.
        return true;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean beSelected = false;
        for (int i : stateSet) {
            if (i == android.R.attr.state_selected) {
                beSelected = true;
            }
        }
        if (beSelected) {
            super.setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            super.clearColorFilter();
        }
        // The superclass still picks the matching entry; its result tells whether the appearance
        // changed.
        return super.onStateChange(stateSet);
    }
}
