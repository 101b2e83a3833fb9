/*
 * Custom view that fills a red rectangle from its left edge, treating progress as a percentage of
 * the width. onSizeChanged stores the size that onDraw scales by, and the setters change the paint
 * or the progress and then invalidate to trigger a redraw.
 */
package com.brarefen.modulepay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ProgressView extends View {

    public int progress;

    public int height, width;

    public Paint paint;

    public ProgressView(Context context) {
        this(context,null);

    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        initPaint();
    }

    public final void initPaint(){
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setColor(Color.RED);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Multiplying before dividing keeps integer precision: width 400 and progress 37 give
        // 14800 / 100 = 148 px. Until the first layout, width is 0, so nothing is filled.
        canvas.drawRect(0,0,width * progress / 100,height,paint);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }


    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }


    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }


}
