package com.sollevik.edit.widget.view.wave02;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sollevik.edit.R;

import app.core.AudioWaveformLoader;

/**
 * A track's waveform on the editor's timeline: the loader's heights (one per block of samples)
 * spread over the view's width, mirrored about a centre line line_offset pixels below the top. The
 * view is twice line_offset tall. Without a loaded file only the centre line shows.
 */
public class WaveformView_1 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AudioWaveformLoader soundFile;
    private int lineOffset = 30;
    private float density = 1;

    public WaveformView_1(Context context) {
        this(context, null);
    }

    public WaveformView_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLine_offset(int offset) {
        lineOffset = offset;
        requestLayout();
    }

    /** The decoded file, or null when it could not be decoded. */
    public void setSoundFile(AudioWaveformLoader soundFile) {
        this.soundFile = soundFile;
        invalidate();
    }

    /** The screen's density, for the stroke widths. */
    public void setDensity(float density) {
        this.density = density;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(2 * lineOffset, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        float mid = Math.min(lineOffset, getHeight() / 2f);
        paint.setStrokeWidth(density);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorGreyB8B));
        canvas.drawLine(0, mid, w, mid, paint);
        int[] heights = soundFile == null ? null : soundFile.getWaveformHeights();
        if (heights == null || heights.length == 0 || w == 0) return;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorMainTone));
        for (int x = 0; x < w; x++) {
            // 181 is the height of a full-scale sample (the square root of 32768).
            float a = Math.min(1f, heights[(int) ((long) x * heights.length / w)] / 181f) * (mid - density);
            canvas.drawLine(x, mid - a, x, mid + a, paint);
        }
    }
}
