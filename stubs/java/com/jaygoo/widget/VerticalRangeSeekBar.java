// Stand-in for the RangeSeekBar library's vertical bar (com.jaygoo.widget, not served on Maven
// Central): the same bar turned upright; rsb_orientation 1 puts the minimum at the bottom, 2 at the top.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class VerticalRangeSeekBar extends RangeSeekBar {
    private final int orientation;

    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalRangeSeekBar);
        orientation = a.getInt(R.styleable.VerticalRangeSeekBar_rsb_orientation, 1);
        a.recycle();
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    protected float fractionAt(float x, float y) {
        float f = (y - getPaddingTop()) / Math.max(1, getHeight() - getPaddingTop() - getPaddingBottom());
        return orientation == 1 ? 1 - f : f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn as the horizontal bar on a canvas turned by a quarter.
        canvas.save();
        canvas.rotate(orientation == 1 ? -90 : 90, getWidth() / 2f, getHeight() / 2f);
        canvas.translate((getWidth() - getHeight()) / 2f, (getHeight() - getWidth()) / 2f);
        float left = getPaddingTop(), right = getHeight() - getPaddingBottom(), cy = getWidth() / 2f;
        float x = left + (right - left) * (getLeftSeekBar().progress - min) / Math.max(1e-6f, max - min);
        drawBar(canvas, left, right, cy, x);
        canvas.restore();
    }
}
