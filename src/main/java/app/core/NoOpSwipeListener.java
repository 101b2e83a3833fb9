/*
 * Implements every SwipeLayout.SwipeListener callback as an empty method, so registering it
 * ignores all swipe events. Because the class is not final, a subclass can override only the
 * callbacks it needs.
 */
package app.core;

import com.daimajia.swipe.SwipeLayout;

/**
 * 空实现的滑动监听器
 */
public class NoOpSwipeListener implements SwipeLayout.SwipeListener {

    @Override
    public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
        // 空实现
    }

    @Override
    public void onHandRelease(SwipeLayout layout, float xVelocity, float yVelocity) {
        // 空实现
    }

    @Override
    public void onClose(SwipeLayout layout) {
        // 空实现
    }

    @Override
    public void onStartOpen(SwipeLayout layout) {
    }

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onStartClose(SwipeLayout layout) {
    }
}
