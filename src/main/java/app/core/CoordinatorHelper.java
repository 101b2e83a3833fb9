/*
 * Hooks AppBarLayout scroll offsets in a CoordinatorLayout up to a callback: nested scrolling on
 * the helper's RefreshLayout is turned off, and every AppBarLayout child then reports on each
 * offset change whether it is fully expanded and whether it is fully collapsed.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorHelper {
    public static void bindAppBarOffsets(View n, ScrollHelper scrollHelper, PermissionCallback2 callback2) {
        try {
            if (n instanceof CoordinatorLayout) {
                scrollHelper.getState().setEnableNestedScroll(false);
                ViewGroup position = (ViewGroup) n;
                int i1 = position.getChildCount() - 1;
                for (int i = i1; i >= 0; i--) {
                    View childAt = position.getChildAt(i);
                    if (childAt instanceof AppBarLayout) {
                        ((AppBarLayout) childAt).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                                // The offset is 0 when expanded and minus the scroll range when
                                // collapsed, so with range 200 an offset of 0 gives (true, false)
                                // and -200 gives (false, true).
                                callback2.onPermissionResult(i >= 0, appBarLayout.getTotalScrollRange() + i <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
