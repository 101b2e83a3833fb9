/*
 * Draws a list of texts as a vertical wheel whose selected row sits at the centre, with five rows
 * filling the height. While the finger moves, the rows follow it by a pixel offset. On release,
 * the offset is rounded to whole rows, the selection moves by that many rows and stays inside the
 * list, and the listener gets the new text.
 */
package com.sollevik.edit.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts: the middle row is the selected one; drag up or down to change it.
 */
public class PickerView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    private int selected;
    /**
     * offset is the current drag distance in pixels, and it is reset to 0 when the finger lifts.
     */
    private float downY, offset;
    private OnSelectListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> data, int selected) {
        this.data = data == null ? new ArrayList<>() : data;
        // With an empty list the index comes out as 0, and getSe then returns "" instead of
        // reading the list.
        this.selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        invalidate();
    }

    /** The selected text, "" when there is none. */
    public String getSe() {
        return data.isEmpty() ? "" : data.get(selected);
    }

    private float rowHeight() {
        // Forced to at least 1 so the row rounding in onTouchEvent never divides by 0 before
        // layout.
        return Math.max(1, getHeight() / (float) VISIBLE_ROWS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // For example, a 130 px drag with 60 px rows rounds to 2 rows. Dragging down moves
                // the selection toward the start of the list, because the rows follow the finger.
                int rows = Math.round(offset / rowHeight());
                offset = 0;
                if (!data.isEmpty() && rows != 0) {
                    selected = Math.max(0, Math.min(data.size() - 1, selected - rows));
                    // The listener is told whenever the drag covered at least one row, even when
                    // clamping left the selection where it was.
                    if (listener != null) listener.onSelect(getSe());
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = rowHeight(), cx = getWidth() / 2f, cy = getHeight() / 2f;
        float size = h * 0.6f;
        for (int i = 0; i < data.size(); i++) {
            // Row i sits (i - selected) rows from the centre, shifted by the live drag.
            float y = cy + (i - selected) * h + offset;
            // Rows more than one row height beyond the view are skipped.
            if (y < -h || y > getHeight() + h) continue;
            // The row nearest the centre is drawn larger and darker, so the highlight follows the
            // drag before release.
            boolean mid = Math.abs(y - cy) < h / 2;
            paint.setTextSize(mid ? size : size * 0.8f);
            paint.setColor(mid ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xB8, 0xB8, 0xB8));
            // Subtracting half of ascent plus descent centres the text vertically on y instead of
            // placing its baseline there.
            canvas.drawText(data.get(i), cx, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
