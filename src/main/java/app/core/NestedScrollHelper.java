/*
 * Wraps a content view for a refresh layout. It finds the inner view that actually scrolls,
 * reports whether that view can still scroll at either edge, and turns animator values into
 * scrolls of that view. attachViews runs first: it picks the scroll target and can move top and
 * bottom fixed views into a new FrameLayout that replaces hostView in the layout. dispatchTouch
 * then narrows the target to the child under the finger. createAnimatorListener arms scrolling for
 * an offset, and onAnimationUpdate scrolls by each animator step.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import android.widget.Space;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedList;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public class NestedScrollHelper implements ExpandableView, PermissionCallback2, ValueAnimator.AnimatorUpdateListener {
    /**
     * View scrolled by onAnimationUpdate. It is replaced by dispatchScrollTarget and
     * dispatchTouch.
     */
    public View scrollTarget;
    /**
     * The view that sits in the parent layout. It becomes the wrapping FrameLayout once
     * attachViews adds fixed views, while contentView keeps the original view.
     */
    public View hostView;

    /**
     * Last animator value applied, so each update scrolls only by the difference between steps.
     */
    public int scrollOffset = 0;
    public View bottomFixedView;
    public View topFixedView;

    public boolean topEnabled = true;
    public boolean bottomEnabled = true;
    public ScrollConfig config = new ScrollConfig();
    public View contentView;

    /**
     * All three view references start as the same view, and attachViews and the dispatch methods
     * later separate them.
     */
    public NestedScrollHelper(@NonNull View targetView) {
        this.scrollTarget = targetView;
        this.contentView = targetView;
        this.hostView = targetView;
    }

    @Override
    public void onPermissionResult(boolean expandable, boolean animating) {
        // The first argument gates isExpanded and the second gates isAnimating.
        this.topEnabled = expandable;
        this.bottomEnabled = animating;
    }

    @Override
    public void dispatchTouch(MotionEvent event) {
        PointF touchPoint = new PointF(event.getX(), event.getY());
        // Converts the event point into hostView's coordinate space.
        touchPoint.offset(-this.hostView.getLeft(), -this.hostView.getTop());

        // Re-picks only once a distinct inner target exists, keeping the current target as the
        // fallback when no child is hit.
        if (this.scrollTarget != this.hostView) {
            this.scrollTarget = this.findTouchedChild(this.hostView, touchPoint, this.scrollTarget);
        }
        // Clears config.touchPoint when the host itself is the target, so no stale point from
        // earlier touches remains.
        if (this.scrollTarget == this.hostView) {
            touchPoint = null;
        }
        config.touchPoint = touchPoint;
    }

    // Walks down from the given view until a scrollable view that is not only a nested scrolling parent is found.
    public void dispatchScrollTarget(View view, ScrollHelper kernel) {
        boolean inEditMode = this.hostView.isInEditMode();
        View found = null;
        // Keeps descending while the found view is only a nested-scrolling parent. The first pass
        // may accept the start view itself, and later passes search only descendants. A search
        // that returns the same view means nothing deeper exists, so the loop stops.
        while (found == null || (found instanceof NestedScrollingParent && !(found instanceof NestedScrollingChild))) {
            view = this.findScrollableView(view, found == null);
            if (view == found) {
                break;
            }
            if (!inEditMode) {
                // Each candidate is bound to app bar offsets, except in the layout editor preview.
                CoordinatorHelper.bindAppBarOffsets(view, kernel, this);
            }
            found = view;
        }
        if (found != null) {
            this.scrollTarget = found;
        }
    }

    @Override
    public void animateTo(int scrollOffset, int topFixedViewId, int bottomFixedViewId) {
        // Example: offset 50 with a found top fixed view shifts that view down 50 and sets
        // contentView to 0. Offset -50 with no bottom fixed id leaves animated false, so
        // contentView itself moves to -50.
        boolean animated = false;
        if (topFixedViewId != View.NO_ID) {
            View topFixedView = this.contentView.findViewById(topFixedViewId);
            if (topFixedView != null) {
                if (scrollOffset > 0) {
                    topFixedView.setTranslationY(scrollOffset);
                    animated = true;
                } else if (topFixedView.getTranslationY() > 0) {
                    topFixedView.setTranslationY(0);
                }
            }
        }
        if (bottomFixedViewId != View.NO_ID) {
            View bottomFixedView = this.contentView.findViewById(bottomFixedViewId);
            if (bottomFixedView != null) {
                if (scrollOffset < 0) {
                    bottomFixedView.setTranslationY(scrollOffset);
                    animated = true;
                } else if (bottomFixedView.getTranslationY() < 0) {
                    bottomFixedView.setTranslationY(0);
                }
            }
        }

        if (!animated) {
            this.contentView.setTranslationY(scrollOffset);
        } else {
            this.contentView.setTranslationY(0);
        }
        // Views moved by attachViews follow the offset only in their own direction: the top one
        // only downward, the bottom one only upward.
        if (this.topFixedView != null) {
            this.topFixedView.setTranslationY(Math.max(0, scrollOffset));
        }
        if (this.bottomFixedView != null) {
            this.bottomFixedView.setTranslationY(Math.min(0, scrollOffset));
        }
    }

    @Override
    public boolean isExpanded() {
        return this.topEnabled && this.config.canScrollTop(this.hostView);
    }

    @Override
    public boolean isAnimating() {
        return this.bottomEnabled && this.config.canScrollBottom(this.hostView);
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener createAnimatorListener(int offset) {
        // Returns null, meaning no scrolling, unless the target passes the matching check. A
        // negative offset needs direction 1 and a positive offset needs direction -1.
        if (this.scrollTarget == null || offset == 0 || !((offset < 0 && ScrollHelper2.canScrollVerticallyCompat(this.scrollTarget, 1)) || (offset > 0 && ScrollHelper2.canScrollVerticallyCompat(this.scrollTarget, -1)))) {
            return null;
        }
        // Seeds scrollOffset with the start value, so the first update scrolls by its difference
        // from it.
        this.scrollOffset = offset;
        return this;
    }

    public View findTouchedChild(View view, PointF touchPoint, View defaultView) {
        if (view instanceof ViewGroup && touchPoint != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF2 = new PointF();
            // Walks children from last to first, so the top-most drawn child under the point wins.
            while (childCount > 0) {
                View childAt = viewGroup.getChildAt(childCount - 1);
                if (ScrollHelper2.hitTestChild(viewGroup, childAt, touchPoint.x, touchPoint.y, pointF2)) {
                    // ViewPagers and non-scrollable children are searched recursively, with the
                    // point shifted by hitTestChild's offset and then shifted back so the caller's
                    // point is unchanged. A scrollable child is returned directly.
                    if ((childAt instanceof ViewPager) || !ScrollHelper2.isNestedScrollable(childAt)) {
                        touchPoint.offset(pointF2.x, pointF2.y);
                        childAt = this.findTouchedChild(childAt, touchPoint, defaultView);
                        touchPoint.offset(-pointF2.x, -pointF2.y);
                    }
                    return childAt;
                }
                childCount--;
            }
        }
        return defaultView;
    }

    @Override
    public void setStateListener(ScrollBoundaryDecider listener) {
        // A full ScrollConfig replaces the current config, while any other decider is kept as
        // config.listener.
        if (listener instanceof ScrollConfig) {
            this.config = (ScrollConfig) listener;
        } else {
            this.config.listener = listener;
        }
    }

    /**
     * Breadth-first search for the nearest nested-scrollable view. With self false, the root
     * itself is skipped. Returning the root when nothing is found is the stop signal for
     * dispatchScrollTarget.
     */
    public View findScrollableView(View root, boolean self) {
        LinkedList<View> linkedList = new LinkedList<View>();
        linkedList.add(root);

        View result = null;
        while (linkedList.size() > 0 && result == null) {
            View child = linkedList.poll();
            if (child != null) {
                if ((self || child != root) && ScrollHelper2.isNestedScrollable(child)) {
                    result = child;
                } else if (child instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) child;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        linkedList.add(viewGroup.getChildAt(i));
                    }
                }
            }
        }
        return result != null ? result : root;
    }

    @Override
    @NonNull
    public View getView() {
        return this.hostView;
    }

    @Override
    @NonNull
    public View getTargetView() {
        return this.scrollTarget;
    }

    @Override
    public void setOpen(boolean expand) {
        this.config.open = expand;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        try {
            // Scrolls by the step difference times the target's vertical scale. For example,
            // values 0 then 30 at scaleY 1 scroll by 30. The int cast truncates fractions.
            float scaleY = (animatedValue - this.scrollOffset) * this.scrollTarget.getScaleY();
            if (this.scrollTarget instanceof AbsListView) {
                ScrollHelper2.scrollByCompat((AbsListView) this.scrollTarget, (int) scaleY);
            } else {
                this.scrollTarget.scrollBy(0, (int) scaleY);
            }
        } catch (Throwable th) {
            // Scroll errors are printed and swallowed, and scrollOffset still advances, so later
            // steps stay relative.
            th.printStackTrace();
        }
        this.scrollOffset = animatedValue;
    }

    @Override
    public void attachViews(ScrollHelper helper, View topFixedView, View bottomFixedView) {
        // Picks the scroll target before hostView may be replaced by the FrameLayout below.
        this.dispatchScrollTarget(this.hostView, helper);

        if (topFixedView != null || bottomFixedView != null) {
            this.topFixedView = topFixedView;
            this.bottomFixedView = bottomFixedView;
            FrameLayout frameLayout = new FrameLayout(this.hostView.getContext());

            // Reads the index before removal, so the FrameLayout takes the host's exact slot in
            // the layout.
            int replaceViewIndex = helper.getState().getLayout().indexOfChild(this.hostView);
            helper.getState().getLayout().removeView(this.hostView);

            frameLayout.addView(this.hostView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ViewGroup.LayoutParams replaceLayoutParams = this.hostView.getLayoutParams();

            helper.getState().getLayout().addView(frameLayout, replaceViewIndex, replaceLayoutParams);
            this.hostView = frameLayout;

            if (topFixedView != null) {
                topFixedView.setTag("fixed-top");
                ViewGroup.LayoutParams topfixedLayoutParam = topFixedView.getLayoutParams();

                ViewGroup viewParent = (ViewGroup) topFixedView.getParent();
                int topViewParentIndex = viewParent.indexOfChild(topFixedView);
                viewParent.removeView(topFixedView);

                // Fixes the top view's height to its measured height, and a Space with those
                // params holds its old slot, so the surrounding layout keeps its spacing.
                topfixedLayoutParam.height = ScrollHelper2.measureHeight(topFixedView);

                Space space = new Space(this.hostView.getContext());
                viewParent.addView(space, topViewParentIndex, topfixedLayoutParam);

                // Index 1 draws the fixed view above the host content at index 0.
                frameLayout.addView(topFixedView, 1, topfixedLayoutParam);
            }
            if (bottomFixedView != null) {
                bottomFixedView.setTag("fixed-bottom");

                ViewGroup.LayoutParams layoutParams = bottomFixedView.getLayoutParams();
                ViewGroup viewParent = (ViewGroup) bottomFixedView.getParent();
                int bottomViewParentIndex = viewParent.indexOfChild(bottomFixedView);
                viewParent.removeView(bottomFixedView);

                // Copies the params before the height changes, so the moved bottom view keeps its
                // own height while the placeholder Space takes the measured height.
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(layoutParams);
                layoutParams.height = ScrollHelper2.measureHeight(bottomFixedView);

                Space space = new Space(this.hostView.getContext());
                viewParent.addView(space, bottomViewParentIndex, layoutParams);

                layoutParams2.gravity = Gravity.BOTTOM;
                // Gravity.BOTTOM pins the view to the wrapper's bottom edge. With both views
                // present, inserting at 1 pushes the top view to index 2.
                frameLayout.addView(bottomFixedView, 1, layoutParams2);
            }
        }
    }
}
