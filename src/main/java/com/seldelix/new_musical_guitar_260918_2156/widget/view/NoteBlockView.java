/*
 * A round beat marker that draws filled circles centred in its bounds and sizes itself to a square
 * half the smaller side it is offered. An optional beat-coloured circle is drawn on top. Its
 * paints and colours are public fields, and setDrawBeat and setDrawFull change what is drawn and
 * request a redraw.
 */
package com.seldelix.new_musical_guitar_260918_2156.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class NoteBlockView extends View {

    public Paint fillPaint;   // 背景
    public Paint beatPaint;  // 节拍点

    public int size;

    public int normalColor = Color.parseColor("#393D48");  // 普通
    public int activeColor = Color.parseColor("#F54B64");  // 活动
    public int darkColor = Color.parseColor("#1D1D1D");

    public float radius;  // 背景半径
    public boolean drawBeat;   //是否画节拍
    public boolean drawFull;

    public NoteBlockView(Context context) {
        this(context, null);
    }

    public NoteBlockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoteBlockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(activeColor);

        beatPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        beatPaint.setStyle(Paint.Style.FILL);
        beatPaint.setColor(normalColor);

        // Start values only; onMeasure replaces both.
        size = SizeUtils.dp2px(12);
        radius = size/ 4f;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        // 画背景
        fillPaint.setColor(activeColor);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        fillPaint.setColor(darkColor);
        canvas.drawCircle(cx, cy, radius, fillPaint);

        // The beat circle has the same centre and radius and is drawn last, so it covers the fills
        // below.
        if(drawBeat){
            beatPaint.setColor(normalColor);
            canvas.drawCircle(cx, cy, radius, beatPaint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Half of the smaller measured side, made square, with the circle filling it: a 48 x 40
        // offer gives size 20 and radius 10.
        size =  (int)(Math.min(getMeasuredWidth(), getMeasuredHeight()) * 0.5f);
        radius = size/2f;
        setMeasuredDimension(size, size);
    }

    public void setDrawBeat(boolean drawBeat) {
        this.drawBeat = drawBeat;
        invalidate();
    }

    public void setDrawFull(boolean drawFull) {
        this.drawFull = drawFull;
        // When full, the beat colour becomes the same value as the default activeColor; otherwise
        // it goes back to the default normal colour.
        normalColor = Color.parseColor(drawFull ? "#F54B64" : "#393D48");
        if(beatPaint != null) beatPaint.setColor(normalColor);
        invalidate();
    }
}
