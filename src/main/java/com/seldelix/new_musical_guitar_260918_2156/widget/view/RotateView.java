/*
 * Draws a tempo dial as a grey track arc, a coloured arc up to the current value and a white knob
 * at its end, and turns touches into values. onTouchEvent passes each down or move through
 * valueAt, which reads the touch angle, and update clamps the result to min..max, redraws and
 * tells the listener. setValue reports every call, even with an unchanged value, while drags
 * report only changes.
 */
package com.seldelix.new_musical_guitar_260918_2156.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Tempo dial: a 270° arc from bottom-left round to bottom-right. Dragging round it picks a value
 * between min and max; every change is reported, with fromUser telling drags from setValue.
 */
public class RotateView extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so 135° is bottom-left and the arc ends at
     * 405°, that is 45°, bottom-right.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private int min = 0;
    private int max = 100;
    private int value = 0;
    private OnTempChangeListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public interface OnTempChangeListener {
        void onTempChange(int value, boolean fromUser);
    }

    public RotateView(Context context) {
        this(context, null);
    }

    public RotateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(10 * density);
        trackPaint.setColor(Color.parseColor("#393D48"));
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.parseColor("#1A8DF5"));
        knobPaint.setStyle(Paint.Style.FILL);
        knobPaint.setColor(Color.WHITE);
    }

    public void setOnTempChangeListener(OnTempChangeListener listener) {
        this.listener = listener;
    }

    public void setRange(int min, int max, int value) {
        this.min = min;
        // A max below min is raised to min, so the range is never inverted; the value is then
        // re-clamped and reported with fromUser false.
        this.max = Math.max(min, max);
        setValue(value);
    }

    public void setValue(int value) {
        update(value, false);
    }

    private void update(int newValue, boolean fromUser) {
        newValue = Math.max(min, Math.min(max, newValue));
        // Only repeated drag values are dropped; setValue(50) on a dial already at 50 still calls
        // the listener.
        if (newValue == value && fromUser) {
            return;
        }
        value = newValue;
        invalidate();
        if (listener != null) {
            listener.onTempChange(value, fromUser);
        }
    }

    private float fraction() {
        // A zero-width range would divide by zero, so it draws as empty.
        return max == min ? 0f : (value - min) / (float) (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // The stroke is taken off so arc and knob fit: a 200-pixel square with a 20-pixel stroke
        // gives radius 80, and the knob, of radius 20, reaches the edge at 100.
        float radius = size / 2f - stroke;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        float sweep = SWEEP_ANGLE * fraction();
        canvas.drawArc(arcRect, START_ANGLE, sweep, false, progressPaint);
        // The knob sits at the end of the filled arc: fraction 0.5 gives sweep 135, angle 270°,
        // top centre.
        double knobAngle = Math.toRadians(START_ANGLE + sweep);
        canvas.drawCircle(cx + (float) (radius * Math.cos(knobAngle)),
                cy + (float) (radius * Math.sin(knobAngle)), stroke, knobPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false when disabled lets the touch go to other views.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The drag is the dial's; scrolling parents must not take it over.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                // A down also sets the value, so a tap jumps the dial to the touched angle.
                update(valueAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Maps a touch point to a value by its angle round the centre. Points in the gap below the
     * centre snap to the nearer end of the arc.
     */
    private int valueAt(float x, float y) {
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // With y growing downward, atan2 gives the angle clockwise from three o'clock, the same
        // sense as the drawn arc.
        double angle = Math.toDegrees(Math.atan2(y - cy, x - cx));
        // The double modulo puts the angle from the arc's start into 0..360: a touch straight
        // above the centre is -90°, giving -225, then 135, halfway along.
        double relative = ((angle - START_ANGLE) % 360 + 360) % 360;
        if (relative > SWEEP_ANGLE) {
            // The gap spans 270 to 360 with its middle, 315, straight below the centre; 300 snaps
            // to the end (max), 330 to the start (min).
            relative = relative > SWEEP_ANGLE + (360 - SWEEP_ANGLE) / 2 ? 0 : SWEEP_ANGLE;
        }
        // With min 40, max 240 and relative 135, the value is 40 + round(0.5 × 200) = 140.
        return min + (int) Math.round(relative / SWEEP_ANGLE * (max - min));
    }
}
