/*
 * Contract for a helper built around a RefreshLayout; every method other than getState,
 * createAnimator and getConfig returns the helper, so calls can be chained.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;

/**
 * @noinspection UnusedReturnValue,unused
 */
public interface ScrollHelper {
    /**
     * Never null; CoordinatorHelper uses it to turn off nested scrolling before it binds app bar
     * offsets.
     */
    @NonNull
    RefreshLayout getState();

    ScrollHelper setPosition(int pos);

    ScrollHelper setItemVisible(int pos, boolean visible);

    ScrollHelper addItem(@NonNull RefreshComponent childrenAt, boolean b);

    ValueAnimator createAnimator(int pos);

    ScrollHelper setItemOffset(@NonNull RefreshComponent childrenAt, int top);

    @NonNull
    ExpandableView getConfig();

    ScrollHelper setItemEnabled(@NonNull RefreshComponent childrenAt, boolean b);

    ScrollHelper setNestedScrollEnabled(boolean enabled);

    ScrollHelper addListener(@NonNull LayoutListener scrollListener);

    ScrollHelper reset();
}
