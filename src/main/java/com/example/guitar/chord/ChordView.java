/*
 * setChord stores the chord and requests a redraw, and onMeasure asks for 150×180 dp plus padding.
 * onDraw derives the shown fret range from the chord's values and lays the grid out from the view
 * size. It then paints the grid lines, the nut or start-fret label, the barre from
 * PatternHelper.buildPair, and each string's mark and finger number. The paints, helper and rect
 * are reused on every draw, and labelPaint is switched back to stroke after the fret label so the
 * x and o marks stay outlined.
 */
package com.example.guitar.chord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.core.ChordItem;
import app.core.PatternHelper;

/**
 * Draws a guitar chord diagram: six vertical strings (6th on the left) over a grid of frets, a
 * dot with the finger number on each pressed string, the barre as a bar, and "x" (muted) or "o"
 * (open) above the nut. A chord played above the 5th fret starts the grid at its lowest fret and
 * writes that fret number on the left.
 */
public class ChordView extends View {

    /**
     * Fewest fret rows drawn, and also the highest fret that still lets the grid start at fret 1.
     */
    private static final int MIN_FRETS = 5;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fingerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PatternHelper patternHelper = new PatternHelper();
    private final RectF rect = new RectF();

    private ChordItem chord;

    public ChordView(Context context) {
        this(context, null);
    }

    public ChordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        dotPaint.setColor(Color.parseColor("#2EC4B6"));
        fingerPaint.setColor(Color.parseColor("#1D1D1D"));
        fingerPaint.setTextAlign(Paint.Align.CENTER);
        fingerPaint.setFakeBoldText(true);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Passing null clears the diagram to an empty six-string grid.
     */
    public void setChord(ChordItem chord) {
        this.chord = chord;
        invalidate();
    }

    public ChordItem getChord() {
        return chord;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the preferred size unless the parent's spec caps or fixes it.
        int w = resolveSize((int) dp(150) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) dp(180) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] frets = chord != null ? chord.getValues() : null;
        // A null chord or fewer than two values falls back to six columns, which also keeps
        // strings - 1 above zero for the column spacing.
        int strings = frets != null && frets.length > 1 ? frets.length : 6;

        // Lowest and highest pressed fret decide where the grid starts and how many frets it shows.
        int min = Integer.MAX_VALUE;
        int max = 0;
        if (frets != null) {
            for (int f : frets) {
                if (f > 0) {
                    min = Math.min(min, f);
                    max = Math.max(max, f);
                }
            }
        }
        // Example: {8,10,10,9,8,8} has max 10 > 5, so baseFret is 8 and fretCount is max(5, 3) =
        // 5. {-1,3,2,0,1,0} has max 3, so baseFret is 1 with 5 rows. With no pressed fret, min
        // stays at MAX_VALUE but max 0 keeps baseFret at 1.
        int baseFret = max > MIN_FRETS ? min : 1;
        int fretCount = Math.max(MIN_FRETS, max - baseFret + 1);

        float contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        // The margin is 14% of the smaller side. For 150×180 content that gives side 21, a grid
        // 108 wide and 150.6 tall, and only 0.4×side under the grid because the marks sit in the
        // top margin.
        float side = Math.min(contentW, contentH) * 0.14f;
        float left = getPaddingLeft() + side;
        float top = getPaddingTop() + side;
        float gridW = contentW - side * 2;
        float gridH = contentH - side * 1.4f;
        if (gridW <= 0 || gridH <= 0) {
            return;
        }
        // Columns are string positions, so there are strings - 1 gaps; rows are fret spaces, one
        // per fret.
        float sx = gridW / (strings - 1);
        float fy = gridH / fretCount;
        float stroke = Math.max(1f, dp(1));
        // A dot spans 76% of the tighter cell dimension, so neighbouring dots never touch.
        float radius = Math.min(sx, fy) * 0.38f;

        linePaint.setStrokeWidth(stroke);
        for (int i = 0; i < strings; i++) {
            canvas.drawLine(left + i * sx, top, left + i * sx, top + gridH, linePaint);
        }
        for (int j = 0; j <= fretCount; j++) {
            canvas.drawLine(left, top + j * fy, left + gridW, top + j * fy, linePaint);
        }
        labelPaint.setTextSize(side * 0.7f);
        labelPaint.setStrokeWidth(stroke);
        if (baseFret == 1) {
            // The nut: a thick line on top of the first fret row.
            linePaint.setStrokeWidth(stroke * 4);
            canvas.drawLine(left, top, left + gridW, top, linePaint);
            linePaint.setStrokeWidth(stroke);
        } else {
            labelPaint.setStyle(Paint.Style.FILL);
            // Subtracting half of ascent plus descent centres the digits on the middle of the
            // first row.
            canvas.drawText(String.valueOf(baseFret), left - side * 0.6f,
                    top + fy / 2 - (labelPaint.descent() + labelPaint.ascent()) / 2, labelPaint);
            labelPaint.setStyle(Paint.Style.STROKE);
        }
        if (frets == null) {
            return;
        }

        // The code reads pair[0] as the barre fret and pair[1] as how many columns it covers,
        // ending at the rightmost column. With six strings and {3, 5}, the bar runs from column 1
        // to column 5 on the third fret row, and a barre below baseFret is skipped.
        int[] pair = chord.getValue() > 0 ? patternHelper.buildPair(chord) : null;
        if (pair != null && pair[0] >= baseFret) {
            int from = Math.max(0, strings - pair[1]);
            float cy = top + (pair[0] - baseFret + 0.5f) * fy;
            rect.set(left + from * sx - radius, cy - radius, left + (strings - 1) * sx + radius, cy + radius);
            canvas.drawRoundRect(rect, radius, radius, dotPaint);
        }

        int[] fingers = chord.getAltSequence();
        fingerPaint.setTextSize(radius * 1.2f);
        float markY = top - side * 0.55f;
        float markR = Math.min(side * 0.3f, sx * 0.3f);
        for (int i = 0; i < strings; i++) {
            float cx = left + i * sx;
            int f = frets[i];
            if (f < 0) {
                canvas.drawLine(cx - markR, markY - markR, cx + markR, markY + markR, labelPaint);
                canvas.drawLine(cx - markR, markY + markR, cx + markR, markY - markR, labelPaint);
            } else if (f == 0) {
                canvas.drawCircle(cx, markY, markR, labelPaint);
            } else {
                // baseFret is either 1 or the lowest pressed fret, so f - baseFret is never
                // negative and the dot lands inside the grid.
                float cy = top + (f - baseFret + 0.5f) * fy;
                canvas.drawCircle(cx, cy, radius, dotPaint);
                // Finger numbers are optional and may be shorter than the string count; only
                // positive entries are written.
                if (fingers != null && i < fingers.length && fingers[i] > 0) {
                    canvas.drawText(String.valueOf(fingers[i]), cx,
                            cy - (fingerPaint.descent() + fingerPaint.ascent()) / 2, fingerPaint);
                }
            }
        }
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
