/*
 * Draws a grey track with a rounded window and lets a drag move that window's start, in whole
 * seconds. Lengths are kept in seconds and turned into pixels by pxPerSecond (view width divided
 * by absoluteMax). Every change of the maximum, the length or the drag position goes through
 * setSelectedMin, which keeps the window inside the track.
 */
package com.sollevik.edit.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sollevik.edit.R;

import java.util.Locale;

/**
 * A mix clip on the editor's timeline: a track from 0 to the absolute maximum (seconds) with a
 * window of fixed length (the clip's seconds) that a drag moves along it in whole seconds. The
 * window's start is where the clip begins in the mix. Touching the window tells the thumb
 * listener.
 */
public class AudioRangeSeekBar extends View {
    public interface ThumbListener {
        void onThumbClick();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF window = new RectF();
    /**
     * The defaults of 1 give a usable state before the setters are called.
     */
    private double absoluteMax = 1;
    private double between = 1;
    private double selectedMin;
    private ThumbListener thumbListener;
    private float downX;
    private double downMin;
    private boolean dragging;

    public AudioRangeSeekBar(Context context) {
        this(context, null);
    }

    public AudioRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAbsoluteMaxValue(double max) {
        absoluteMax = Math.max(0, max);
        // Re-clamping here keeps the current start valid when the track gets shorter.
        setSelectedMin(selectedMin);
    }

    /** The window's length in seconds, at most the absolute maximum. */
    public void setMBetweenAbsoluteValue(double value) {
        between = Math.max(0, value);
        setSelectedMin(selectedMin);
    }

    /** The window's start in seconds. */
    public double getSelectedAbsoluteMinValue() {
        return selectedMin;
    }

    public void setThumbListener(ThumbListener listener) {
        thumbListener = listener;
    }

    private void setSelectedMin(double value) {
        // The last allowed start is the maximum minus the window's length. For example, with a
        // maximum of 60 and a length of 15, end is 45, so a drag to 47.6 rounds to 48 and is then
        // clamped to 45. A window longer than the track is treated as the whole track, which fixes
        // the start at 0.
        double end = Math.max(0, absoluteMax - Math.min(between, absoluteMax));
        selectedMin = Math.max(0, Math.min(end, Math.round(value)));
        invalidate();
    }

    private float pxPerSecond() {
        // This is 0 before layout or with no maximum, and the touch handler then leaves the
        // position unchanged.
        return absoluteMax <= 0 ? 0 : (float) (getWidth() / absoluteMax);
    }

    /** Where the window is drawn and can be grabbed. */
    private RectF window() {
        float d = getResources().getDisplayMetrics().density, px = pxPerSecond();
        // The window's length is capped at the track, so it is never drawn past the right edge.
        window.set((float) (selectedMin * px), 2 * d, (float) ((selectedMin + Math.min(between, absoluteMax)) * px),
                getHeight() - 2 * d);
        return window;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF w = window();
                // Only x decides a hit, because the y passed is the window's own centre, so a
                // touch anywhere in the window's column starts a drag.
                if (!w.contains(event.getX(), w.centerY())) return false;
                // This stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = event.getX();
                downMin = selectedMin;
                dragging = true;
                if (thumbListener != null) thumbListener.onThumbClick();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (!dragging) return false;
                float px = pxPerSecond();
                // The start is worked out from where the finger first went down, not added up per
                // move, so rounding does not pile up. For example, at 10 px/s, a start of 5 and a
                // move of 37 px give 8.7, which rounds to 9.
                if (px > 0) setSelectedMin(downMin + (event.getX() - downX) / px);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel keeps whatever position the last move set.
                dragging = false;
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorGreyB8B));
        canvas.drawRect(0, h / 2 - d, getWidth(), h / 2 + d, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.tuner_accent));
        canvas.drawRoundRect(window(), 4 * d, 4 * d, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteFFF));
        paint.setTextSize(11 * d);
        // window.left is used here because the drawRoundRect call just above refreshed it through
        // window().
        canvas.drawText(String.format(Locale.US, "%ds", (int) selectedMin), window.left + 4 * d, h / 2 + 4 * d, paint);
    }
}
