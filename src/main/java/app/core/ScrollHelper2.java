/*
 * Serves as an animation Interpolator with two curves: a quadratic ease-out, or a normalised
 * viscous-fluid curve chosen by mType. It also holds static helpers that check whether views can
 * scroll vertically, fling or scroll views by type, measure heights and convert between dp and px.
 * hasScrollableChildAt and isScrollableChildBelow walk down the view tree under a pointer using
 * hitTestChild. They shift the shared PointF into each child's coordinates and shift it back after
 * the recursive call. Density is read once, when the class loads.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * 滑动动画插值器，并包含 View 滑动判断、惯性滑动及尺寸换算等工具方法。
 */
public class ScrollHelper2 implements Interpolator {
    public static int sEaseOutType = 1;
    /**
     * Taken from the system display metrics at class load, not from any Context, so dpToPx and
     * pxToDp use this one value throughout.
     */
    public static float sDensity = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Scales the curve so that input 1 maps to about 1: computeCurve(1) ≈ 0.99942, so the factor ≈
     * 1.00058.
     */
    public static final float sNormalization = 1.0f / computeCurve(1.0f);
    /**
     * The gap to 1 left after normalising; it is about zero and is added only to positive outputs.
     */
    public static final float sOvershootOffset = 1.0f - (sNormalization * computeCurve(1.0f));
    public static int sDefaultMode = 0;
    /**
     * A value equal to sEaseOutType (1) selects the quadratic ease-out; any other value selects
     * the viscous curve.
     */
    public int mType;

    public ScrollHelper2(int type) {
        this.mType = type;
    }

    /**
     * Negative direction means upward and positive means downward. From API 14 the view answers
     * itself. Below that, AbsListView uses its visible positions and child edges, and other views
     * use scrollY.
     */
    public static boolean canScrollVerticallyCompat(@NonNull View view, int direction) {
        boolean canScroll;
        boolean canScrollUp;
        if (Build.VERSION.SDK_INT >= 14) {
            return view.canScrollVertically(direction);
        }
        if (view instanceof AbsListView) {
            ViewGroup group = (ViewGroup) view;
            AbsListView absListView = (AbsListView) view;
            int childCount = group.getChildCount();
            if (direction <= 0) {
                if (childCount <= 0) {
                    return false;
                }
                // Scrolling up is possible when an item before position 0 is hidden, or when the
                // first child's top lies above the top padding.
                if (absListView.getFirstVisiblePosition() > 0 || group.getChildAt(0).getTop() < view.getPaddingTop()) {
                    canScrollUp = true;
                } else {
                    canScrollUp = false;
                }
                return canScrollUp;
            } else if (childCount <= 0 || (absListView.getLastVisiblePosition() >= childCount - 1 && group.getChildAt(childCount - 1).getBottom() <= view.getPaddingBottom())) {
                canScroll = false;
                return canScroll;
            } else {
                canScroll = true;
                return canScroll;
            }
        }
        int scrollY = view.getScrollY();
        if (direction > 0) {
            if (scrollY >= 0) {
                canScroll = false;
            } else {
                canScroll = true;
            }
            return canScroll;
        } else if (scrollY <= 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns false at once when the target itself is visible and can scroll down. Otherwise the
     * answer comes from the topmost hit child, or from the forward flag and the target's ability
     * to scroll up.
     */
    public static boolean hasScrollableChildAt(@NonNull View target, PointF pointer, boolean forward) {
        if (canScrollVerticallyCompat(target, 1) && target.getVisibility() == 0) {
            return false;
        }
        if (target instanceof ViewGroup && pointer != null && !isScrollableView(target)) {
            ViewGroup parent = (ViewGroup) target;
            int count = parent.getChildCount();
            PointF child = new PointF();
            // Children are tested from the last index to the first, so the child drawn on top is
            // checked first; only the first hit is followed.
            for (int index = count; index > 0; index--) {
                View view = parent.getChildAt(index - 1);
                if (hitTestChild(parent, view, pointer.x, pointer.y, child)) {
                    // A hit child tagged "fixed" or "fixed-top" ends the search with false.
                    if ("fixed".equals(view.getTag()) || "fixed-top".equals(view.getTag())) {
                        return false;
                    }
                    // Moves the pointer into the child's coordinates for the recursive call, then
                    // restores it, so the caller's PointF is unchanged.
                    pointer.offset(child.x, child.y);
                    boolean hasScrollable = hasScrollableChildAt(view, pointer, forward);
                    pointer.offset(-child.x, -child.y);
                    return hasScrollable;
                }
            }
        }
        // No child was hit, or the target is not searched: the result is true when forward is set,
        // otherwise whether the target can scroll up.
        if (!forward && !canScrollVerticallyCompat(target, -1)) {
            return false;
        } else {
            return true;
        }
    }

    public static void scrollByCompat(@NonNull AbsListView listView, int dy) {
        if (Build.VERSION.SDK_INT >= 19) {
            listView.scrollListBy(dy);
        } else if (listView instanceof ListView) {
            int index = listView.getFirstVisiblePosition();
            if (index == -1) {
                return;
            }
            View view = listView.getChildAt(0);
            if (view == null) {
                return;
            }
            ((ListView) listView).setSelectionFromTop(index, view.getTop() - dy);
        } else {
            // Other AbsListView types on old APIs use smoothScrollBy with duration 0.
            listView.smoothScrollBy(dy, 0);
        }
    }

    /**
     * Mirror of hasScrollableChildAt for the upward case, with tags "fixed" and "fixed-bottom". It
     * returns true when no child is hit or the target is not a ViewGroup.
     */
    public static boolean isScrollableChildBelow(@NonNull View target, PointF pointer) {
        if (canScrollVerticallyCompat(target, -1) && target.getVisibility() == 0) {
            return false;
        }
        if (target instanceof ViewGroup && pointer != null) {
            ViewGroup parent = (ViewGroup) target;
            int count = parent.getChildCount();
            PointF child = new PointF();
            for (int index = count; index > 0; index--) {
                View view = parent.getChildAt(index - 1);
                if (hitTestChild(parent, view, pointer.x, pointer.y, child)) {
                    if ("fixed".equals(view.getTag()) || "fixed-bottom".equals(view.getTag())) {
                        return false;
                    }
                    pointer.offset(child.x, child.y);
                    boolean isScrollableChild = isScrollableChildBelow(view, pointer);
                    pointer.offset(-child.x, -child.y);
                    return isScrollableChild;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Picks the fling call that matches the view type. An AbsListView below API 21, or a view of
     * any other type, is left untouched.
     */
    public static void flingView(View view, int velocity) {
        if (view instanceof ScrollView) {
            ((ScrollView) view).fling(velocity);
        } else if (view instanceof AbsListView) {
            if (Build.VERSION.SDK_INT >= 21) {
                ((AbsListView) view).fling(velocity);
            }
        } else if (view instanceof WebView) {
            ((WebView) view).flingScroll(0, velocity);
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).fling(velocity);
        } else if (view instanceof RecyclerView) {
            ((RecyclerView) view).fling(0, velocity);
        }
    }

    public static int dpToPx(float dp) {
        // Adds 0.5 before truncating, to round: at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so
        // 28 px.
        return (int) ((sDensity * dp) + 0.5f);
    }

    /**
     * 判断坐标是否落在子 View 内，命中时把父到子的坐标偏移写入 outOffset。
     */
    public static boolean hitTestChild(@NonNull View parent, @NonNull View child, float x, float y, PointF outOffset) {
        // Any state other than VISIBLE (0) counts as a miss.
        if (child.getVisibility() != 0) {
            return false;
        }
        float[] point = {x, y};
        // Converts the point into the child's space: parent scrollX 0, child left 100 and x 150
        // give 50.
        point[0] = point[0] + (parent.getScrollX() - child.getLeft());
        point[1] = point[1] + (parent.getScrollY() - child.getTop());
        // Bounds are half-open, so a point exactly on the right or bottom edge misses. The stored
        // offset is the converted point minus the original one, -100 in the example.
        boolean isHit = point[0] >= 0.0f && point[1] >= 0.0f && point[0] < ((float) child.getWidth()) && point[1] < ((float) child.getHeight());
        if (isHit && outOffset != null) {
            outOffset.set(point[0] - x, point[1] - y);
        }
        return isHit;
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float input) {
        float result;
        // Ease-out 1 - (1 - t)²; input 0.5 gives 0.75.
        if (this.mType == sEaseOutType) {
            float inverse = 1.0f - input;
            return 1.0f - (inverse * inverse);
        }
        float scaled = sNormalization * computeCurve(input);
        // At input 0 the curve returns 0, so the start stays exactly at 0 without the offset.
        if (scaled > 0.0f) {
            result = scaled + sOvershootOffset;
        } else {
            result = scaled;
        }
        return result;
    }

    /**
     * 粘滞流体曲线：前段近似线性加速，后段指数衰减。
     */
    public static float computeCurve(float x) {
        // The curve is stretched over 8x. Below 1 it is x minus (1 - e^-x); 8x = 0.4 gives about
        // 0.070. At 8x = 1 the first branch gives e^-1 ≈ 0.3679, which matches the constant the
        // second branch starts from.
        float scaled = 8.0f * x;
        if (scaled < 1.0f) {
            return scaled - (1.0f - ((float) Math.exp(-scaled)));
        }
        return ((1.0f - ((float) Math.exp(1.0f - scaled))) * 0.63212055f) + 0.36787945f;
    }

    /**
     * Missing layout params default to full width and wrap-content height before measuring.
     */
    public static int measureHeight(View view) {
        ViewGroup.LayoutParams lp;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            lp = new ViewGroup.LayoutParams(-1, -2);
        } else {
            lp = params;
        }
        // Width comes from getChildMeasureSpec with parent size 0 and an unspecified mode. A
        // positive height is measured exactly (1073741824 is EXACTLY); any other height is
        // unspecified, so the view reports its natural height.
        view.measure(ViewGroup.getChildMeasureSpec(0, 0, lp.width), lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, 1073741824) : View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    /**
     * Counts lists, scroll views, WebView, and any ScrollingView or NestedScrollingChild
     * implementer as directly scrollable.
     */
    public static boolean isScrollableView(View view) {
        return (view instanceof AbsListView) || (view instanceof ScrollView) || (view instanceof ScrollingView) || (view instanceof WebView) || (view instanceof NestedScrollingChild);
    }

    /**
     * Adds ViewPager and NestedScrollingParent to the directly scrollable types.
     */
    public static boolean isNestedScrollable(View view) {
        return isScrollableView(view) || (view instanceof ViewPager) || (view instanceof NestedScrollingParent);
    }

    /**
     * Inverse of dpToPx without rounding: 28 px at density 2.75 gives about 10.18 dp.
     */
    public static float pxToDp(int px) {
        return px / sDensity;
    }
}
