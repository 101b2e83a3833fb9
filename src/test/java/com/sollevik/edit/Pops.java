/*
 * Drives the drop-down list that a row opens. It clicks the row and drains the main looper so the
 * popup appears. It then searches the popup's views for the entry's text, clicks that entry and
 * drains the looper again.
 */
package com.sollevik.edit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** Choosing in the lists that drop down under a row (SingleSelectedPop). */
public class Pops {
    /** Taps the row and chooses the entry with this text. */
    public static void pick(View row, String entry) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestPopupWindow returns the last popup the application showed; the assertion only
        // checks that this popup is open.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View item = find(pop.getContentView(), entry);
        // A missing entry fails the test with its text instead of a null pointer.
        if (item == null) throw new AssertionError(entry + " is not offered");
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose whole text equals
     * the given text exactly, or null when none does.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
