// Stand-in for the RangeSeekBar library's bar (com.jaygoo.widget, not served on Maven Central):
// one thumb (the left one) on a track from rsb_min to rsb_max, dragged by touch.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float min;
    protected float max;
    private final SeekBar leftSeekBar = new SeekBar();
    private DecimalFormat format = new DecimalFormat("0.##");
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        min = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0);
        max = a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100);
        a.recycle();
        leftSeekBar.progress = min;
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    public void setProgress(float value) {
        update(value, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    /** Length of the track in pixels, its left end and the padding after it. */
    public int getProgressWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getProgressLeft() {
        return getPaddingLeft();
    }

    public int getProgressPaddingRight() {
        return getPaddingRight();
    }

    private void update(float value, boolean fromUser) {
        leftSeekBar.progress = Math.max(min, Math.min(max, value));
        invalidate();
        // Only the left thumb exists here, so rightValue is always max; the library's own bar can
        // also run in range mode with a second, draggable right thumb.
        if (listener != null) listener.onRangeChanged(this, leftSeekBar.progress, max, fromUser);
    }

    /** Where along the track (0..1) a touch at x, y falls. */
    protected float fractionAt(float x, float y) {
        return (x - getPaddingLeft()) / Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float f = Math.max(0, Math.min(1, fractionAt(event.getX(), event.getY())));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, true);
                update(min + f * (max - min), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(min + f * (max - min), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                update(min + f * (max - min), true);
                if (listener != null) listener.onStopTrackingTouch(this, true);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Track across the view, thumb with its value above it. */
    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight(), cy = getHeight() / 2f;
        float x = left + (right - left) * (leftSeekBar.progress - min) / Math.max(1e-6f, max - min);
        drawBar(canvas, left, right, cy, x);
    }

    protected void drawBar(Canvas canvas, float left, float right, float cy, float x) {
        float density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(Color.rgb(0x20, 0xC0, 0x90));
        canvas.drawLine(left, cy, x, cy, paint);
        canvas.drawCircle(x, cy, 8 * density, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(format.format(leftSeekBar.progress), x, cy - 12 * density, paint);
    }

    /** One thumb of the bar. */
    public static class SeekBar {
        float progress;

        /** The value, rounded to a whole number. */
        public int getProgress() {
            return Math.round(progress);
        }
    }
}
