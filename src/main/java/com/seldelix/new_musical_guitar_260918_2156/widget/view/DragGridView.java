/*
 * Lets the user reorder grid items by long-pressing and dragging them, and remove one by releasing
 * it outside the grid. dispatchTouchEvent posts startDrag after the long-press timeout unless the
 * finger first moves past the touch slop. startDrag draws the pressed cell into a bitmap shown in
 * the root view's overlay, and layoutChildren hides the real cell while dragging is true. moveDrag
 * keeps the image under the finger and, when the finger reaches another cell, asks the adapter to
 * move the item there and updates dragPosition. startDrag must run before moveDrag or endDrag,
 * which rely on the dragImage and overlayHost it sets.
 */
package com.seldelix.new_musical_guitar_260918_2156.widget.view;

import app.core.DragGridListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;

/**
 * Grid whose items can be rearranged by long-pressing and dragging them. An item dropped outside
 * the grid is removed. The adapter does the moving and removing, so it must implement
 * {@link DragAdapter}.
 */
public class DragGridView extends GridView {

    /**
     * What the grid asks of its adapter; both calls must update the data and refresh the grid.
     */
    public interface DragAdapter {
        /**
         * Called with the cell the item is in and the cell under the finger, which need not be
         * neighbours; afterwards the grid takes the item to be at to.
         */
        void moveItem(int from, int to);

        /**
         * Called on a release outside the grid, with the item's last cell.
         */
        void removeItem(int position);
    }

    private DragGridListener listener;
    private final int touchSlop;
    private float downX, downY;
    private int dragPosition = INVALID_POSITION;
    private boolean dragging;
    private BitmapDrawable dragImage;
    private View overlayHost;
    private int dragOffsetX, dragOffsetY;
    private final int[] location = new int[2];
    /**
     * One instance, so removeCallbacks cancels exactly the callback that was posted.
     */
    private final Runnable startDrag = this::startDrag;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(DragGridListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragPosition = pointToPosition((int) downX, (int) downY);
                if (dragPosition != INVALID_POSITION) {
                    postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveDrag(ev.getX(), ev.getY());
                    return true;
                }
                // Moving past the slop before the timeout is a scroll or swipe, so the pending
                // drag is dropped for the rest of this gesture.
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    removeCallbacks(startDrag);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startDrag);
                if (dragging) {
                    // Only ACTION_UP can remove; coordinates are grid-relative, so with width 600
                    // a release at x = 650 counts as outside.
                    boolean outside = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (ev.getX() < 0 || ev.getY() < 0 || ev.getX() > getWidth() || ev.getY() > getHeight());
                    endDrag(outside);
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startDrag() {
        // Child index is the adapter position minus the first visible one: position 12 with 8
        // first visible is child 4.
        View item = getChildAt(dragPosition - getFirstVisiblePosition());
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured or scrolled-away
        // cell starts no drag.
        if (item == null || item.getWidth() == 0 || item.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(item.getWidth(), item.getHeight(), Bitmap.Config.ARGB_8888);
        item.draw(new Canvas(bitmap));
        dragImage = new BitmapDrawable(getResources(), bitmap);
        dragImage.setAlpha(200);
        // Keeps the grab point: down at (130, 90) on an item at (100, 60) gives offset (30, 30),
        // so the image doesn't jump to the finger.
        dragOffsetX = (int) downX - item.getLeft();
        dragOffsetY = (int) downY - item.getTop();
        // The root's overlay lets the image be drawn beyond the grid's own bounds, where a drop
        // removes the item.
        overlayHost = getRootView();
        overlayHost.getOverlay().add(dragImage);
        dragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Cancels the press the grid has been tracking, so no click follows the drag.
        MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, downX, downY, 0);
        // Sent through super, because this class's own dispatchTouchEvent, with dragging already
        // true, would take the cancel as the end of the drag.
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        moveDrag(downX, downY);
        requestLayout();
        if (listener != null) {
            listener.onDragStateChanged(true);
        }
    }

    private void moveDrag(float x, float y) {
        getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        overlayHost.getLocationInWindow(location);
        // Converts grid coordinates to overlay coordinates: grid at (0, 200) in the window, host
        // at (0, 0), touch (130, 90) and offset (30, 30) give left 100, top 260.
        left += (int) x - dragOffsetX - location[0];
        top += (int) y - dragOffsetY - location[1];
        dragImage.setBounds(left, top, left + dragImage.getBitmap().getWidth(), top + dragImage.getBitmap().getHeight());
        int target = pointToPosition((int) x, (int) y);
        if (target != INVALID_POSITION && target != dragPosition && getAdapter() instanceof DragAdapter) {
            ((DragAdapter) getAdapter()).moveItem(dragPosition, target);
            dragPosition = target;
            if (listener != null) {
                listener.onItemChanged();
            }
        }
    }

    private void endDrag(boolean remove) {
        overlayHost.getOverlay().remove(dragImage);
        dragImage = null;
        dragging = false;
        // Saved before the reset so removeItem still gets the item's cell.
        int position = dragPosition;
        dragPosition = INVALID_POSITION;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        if (remove && getAdapter() instanceof DragAdapter) {
            ((DragAdapter) getAdapter()).removeItem(position);
            if (listener != null) {
                listener.onItemChanged();
            }
        }
        requestLayout();
        if (listener != null) {
            listener.onDragStateChanged(false);
        }
    }

    /**
     * While dragging, the cell of the dragged item stays empty; the floating image stands for it.
     */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            // Other children are set VISIBLE again because reused child views may have been hidden
            // under an earlier position.
            getChildAt(i).setVisibility(dragging && first + i == dragPosition ? INVISIBLE : VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(startDrag);
        if (dragImage != null) {
            overlayHost.getOverlay().remove(dragImage);
            dragImage = null;
            dragging = false;
        }
        super.onDetachedFromWindow();
    }
}
