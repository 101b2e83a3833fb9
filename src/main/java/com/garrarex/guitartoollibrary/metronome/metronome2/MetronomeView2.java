/*
 * A custom view that draws a row of beatNum bars, one per beat, and briefly lights the bar of the
 * beat being played. onSizeChanged measures the content area, and updateBeatNum computes one bar's
 * rectangle from it. onDraw reuses that rectangle for every bar by shifting the canvas. setBeatNum
 * recomputes the rectangle, while setCurrentBeatIndex takes a 1-based beat number, lights that bar
 * and schedules it to go dark.
 */
package com.garrarex.guitartoollibrary.metronome.metronome2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.IntRange;

public final class MetronomeView2 extends View {
    private static final String TAG = MetronomeView2.class.getSimpleName();
    /**
     * ARGB colours: the background bars are faint white, the played bar is solid white, and the
     * other beats fall in between.
     */
    private static final int DEFAULT_COLOR = 0x20FFFFFF;
    private static final int CURRENTBEAT_COLOR = 0xFFFFFFFF;
    private static final int SECOND_COLOR= 0x50FFFFFF;
    private int mHeight,mWidth;
    @IntRange(from = 1, to = 16)
    private int beatNum;
    private final Paint mPaint;
    private final RectF mRectF;
    /**
     * 1-based: 0 lights no bar, and 1 lights the first bar.
     */
    private int currentBeatIndex;

    public static final Companion Companion = new Companion(null);

    public MetronomeView2(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        this.beatNum = 4;
        this.mPaint = new Paint();
        this.mRectF = new RectF();
        Intrinsics.checkNotNullParameter(context, "context");
        this.mPaint.setAntiAlias(true);
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setStrokeJoin(Paint.Join.ROUND);
    }


    private final float dp2px(float f) {
        return TypedValue.applyDimension(1, f, getResources().getDisplayMetrics());
    }

    private final void drawBg(Canvas canvas) {
        canvas.save();
        canvas.translate((float) getPaddingLeft(), (float) getPaddingTop());
        int i = this.beatNum;
        int i2 = 0;
        // Each pass draws the faint full bar, then overlays the first beat at full height and
        // every later beat on its lower half only, so the first beat stands taller. It then shifts
        // right by mRectF.right, which is one gap plus one bar width.
        while (i2 < i) {
            this.mPaint.setColor(DEFAULT_COLOR);
            canvas.drawRect(this.mRectF, this.mPaint);
            this.mPaint.setColor(this.currentBeatIndex == 1 + i2 ? CURRENTBEAT_COLOR : SECOND_COLOR);
            if (i2 == 0) {
                canvas.drawRect(this.mRectF, this.mPaint);
            } else {
                canvas.drawRect(this.mRectF.left, ((float) this.mRectF.height()) / 2.0f, this.mRectF.right, this.mRectF.bottom, this.mPaint);
            }
            canvas.translate(this.mRectF.right, 0.0f);
            i2++;
        }
        canvas.restore();
    }

    private final void updateBeatNum() {
        // A third of the width goes to gaps and two thirds to bars. With mWidth 300 and beatNum 4,
        // left is 100/5 = 20 and each bar is 200/4 = 50 wide, so right is 70. Bars then span
        // 20–70, 90–140, 160–210 and 230–280, leaving five equal gaps of 20.
        this.mRectF.left = ((((float) this.mWidth) * 0.33333334f) / ((float) (this.beatNum + 1))) + 0.0f;
        this.mRectF.top = 0.0f;
        this.mRectF.right = this.mRectF.left + ((((float) this.mWidth) * 0.6666667f) / ((float) this.beatNum));
        this.mRectF.bottom = (float) this.mHeight;
        invalidate();
    }

    public MetronomeView2(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
    }

    public MetronomeView2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MetronomeView2(Context context) {
        this(context, null);
    }

    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        drawBg(canvas);
    }

    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Content size without padding; drawBg translates by the left and top padding to match.
        this.mHeight = (getMeasuredHeight() - getPaddingTop()) - getPaddingBottom();
        this.mWidth = (getMeasuredWidth() - getPaddingLeft()) - getPaddingRight();
        updateBeatNum();
    }

    public final void setBeatNum(int i) {
        this.beatNum = i;
        updateBeatNum();
    }

    public final void setCurrentBeatIndex(int i) {
        // Each call posts its own 100 ms reset, so a newer beat set inside that window is also
        // cleared when the older callback fires.
        this.currentBeatIndex = i;
        invalidate();
        // Clear the highlighted beat shortly after it is shown
        postDelayed(() -> {
            this.currentBeatIndex = 0;
            invalidate();
        }, 100L);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
