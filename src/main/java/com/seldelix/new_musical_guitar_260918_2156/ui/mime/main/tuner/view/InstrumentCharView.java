/*
 * A custom View that draws a tuner display: a grid, a sliding box that shows the tone name or the
 * deviation in Hz, a background bitmap, and "too high/low" or auto-detected tone text. The shared
 * state is toneName, toneHz and currentHz. setTone fixes the reference tone. setCurrentHz feeds
 * readings and, in auto mode, picks the nearest tone from the table given to setToneTable.
 * onMeasure must run before onDraw because it computes the view size, grid counts and indicator
 * top, and scales the background. Every setter that changes what is drawn calls invalidate().
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.kwad.sdk.R;
import com.seldelix.new_musical_guitar_260918_2156.utils.BitmapUtils;

import java.text.MessageFormat;

public class InstrumentCharView extends View {

    /**
     * This default is replaced by 16dp in initPaints.
     */
    public int gridSpacing = 20;
    public Context context;
    public Paint gridPaint;                // 画格子的画笔
    public Paint textPaint, linePaint;                        // 画校音的文字的画笔
    public Paint bitmapPaint;                        // 画图片的画笔
    public Paint indicatorPaint;                        // 画校音指示器的画笔
    public Rect textBounds;                        // 保存text的bounds
    public int indicatorWidth;
    public int indicatorHeight;
    public int indicatorPadding;
    public int colorNormal;
    public int colorInTune;
    public int colorOutOfTune;
    public int strokeWidth;
    public int gridCenterX;                    // 格子中心横坐标
    public int gridColumns;                    // 画多少列格子
    public int gridRows;                       // 画多少行格子

    public String toneName; // 音名
    public double toneHz; // 参考(标准)频率
    public double currentHz; // 实时频率

    public Bitmap background;
    /**
     * The top edge of the indicator box, set in onMeasure to one sixth of the view height.
     */
    public int barTop; // 监调指示器y坐标
    public int viewWidth; // 控件宽度
    public int viewHeight; // 控件高度
    public float tickOffset; // 屏幕刻度的偏移

    public int indicatorStrokeWidth;
    public int toneTextWidth;
    public int toneTextHeight;

    public boolean autoMode = false;
    /**
     * This array and toneFrequencies are parallel arrays: the same index gives a tone's name and
     * its frequency.
     */
    public String[] toneNames;
    public double[] toneFrequencies;

    public InstrumentCharView(Context context) {
        this(context, null);
    }

    public InstrumentCharView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstrumentCharView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be stored before initPaints, which reads colors through it.
        this.context = context;
        initPaints();
    }

    /**
     * Nothing is drawn while no tone is set, for example after reset().
     */
    public final void drawIndicator(Canvas canvas) {
        if (TextUtils.isEmpty(toneName)) {
            return;
        }

        // The start value centers the box horizontally. Each Hz of deviation then moves it by
        // viewWidth/80 px. With viewWidth 800, indicatorWidth 100 and diff +10, offset goes from
        // 350 to 450.
        float offset = (viewWidth - indicatorWidth) * 1.0f / 2;
        double diff = currentHz - toneHz;
        float left;
        // A deviation of 0.5 Hz or less, or a missing frequency, keeps the box centered. diff is
        // forced to 0 so the in-tune branch is taken.
        if (toneHz > 0 && currentHz > 0 && Math.abs(diff) > 0.5) {
            offset += (viewWidth * 1.0f / 2.0f / 40 * diff);
            // The box is clamped so it stays at least 10 px inside both edges.
            if (offset < 10) {
                offset = 10;
            } else if (indicatorWidth + offset + 10 > viewWidth) {
                offset = viewWidth - indicatorWidth - 10;
            }
            // left is the shift away from the centered position. The vertical line below reuses it
            // to follow the box.
            left = offset - (viewWidth - indicatorWidth) * 1.0f / 2;
        } else {
            left = 0;
            diff = 0;
        }

        Log.d("InstrumentCharView", "drawTone: " + toneHz + " , " + currentHz + " , " + diff + " , " + left);
        // The outer rounded rect uses textPaint's color as a frame. Each branch below fills an
        // inner rect, inset by indicatorPadding, with the state color.
        canvas.drawRoundRect(offset, barTop, offset + indicatorWidth, barTop + indicatorHeight,
                10f, 10f, textPaint);
        if (currentHz > 0) {
            if (Math.abs(diff) > 0.5) {
                indicatorPaint.setColor(colorOutOfTune);
                canvas.drawRoundRect(offset + indicatorPadding, barTop + indicatorPadding, offset + indicatorWidth - indicatorPadding,
                        barTop + indicatorHeight - indicatorPadding, 10f, 10f, indicatorPaint);
                // This gives a signed, rounded deviation label: diff -2.6 gives "-3", and diff 0.7
                // gives "+1".
                String val = MessageFormat.format("{0}{1}", diff > 0 ? "+" : "-", (int) (Math.abs(diff) + 0.5f));
                textPaint.setTextSize(SizeUtils.sp2px(12));
                textPaint.getTextBounds(val, 0, val.length(), textBounds);
                // The text is centered in the box horizontally, shifted left by indicatorPadding.
                // The baseline is set so the text bounds sit vertically centered.
                canvas.drawText(val,
                        offset - indicatorPadding + (indicatorWidth - (textBounds.right - textBounds.left)) * 1.0f / 2,
                        barTop + indicatorHeight - (indicatorHeight - (textBounds.bottom - textBounds.top)) * 1.0f / 2, textPaint);
            } else {
                indicatorPaint.setColor(colorInTune);
                canvas.drawRoundRect(offset + indicatorPadding, barTop + indicatorPadding, offset + indicatorWidth - indicatorPadding,
                        barTop + indicatorHeight - indicatorPadding, 10f, 10f, indicatorPaint);
                textPaint.setTextSize(SizeUtils.sp2px(18));
                textPaint.getTextBounds(toneName, 0, toneName.length(), textBounds);
                canvas.drawText(toneName, offset - indicatorPadding + (indicatorWidth - (textBounds.right - textBounds.left)) * 1.0f / 2,
                        barTop + indicatorHeight - (indicatorHeight - (textBounds.bottom - textBounds.top)) * 1.0f / 2, textPaint);
            }
        } else {
            indicatorPaint.setColor(colorNormal);
            canvas.drawRoundRect(offset + indicatorPadding, barTop + indicatorPadding, offset + indicatorWidth - indicatorPadding,
                    barTop + indicatorHeight - indicatorPadding, 10f, 10f, indicatorPaint);
            textPaint.setTextSize(SizeUtils.sp2px(18));
            textPaint.getTextBounds(toneName, 0, toneName.length(), textBounds);
            canvas.drawText(toneName, offset - indicatorPadding + (indicatorWidth - (textBounds.right - textBounds.left)) * 1.0f / 2,
                    barTop + indicatorHeight - (indicatorHeight - (textBounds.bottom - textBounds.top)) * 1.0f / 2, textPaint);
        }
        float lineX = viewWidth * 1.0f / 2 + left;
        // The line runs from the bottom of the box down to 4/6 of the view height, at the box's
        // center x.
        canvas.drawLine(lineX, barTop + indicatorHeight, lineX, viewHeight / 6.0f * 4.0f, linePaint);
    }

    public final void drawStatusText(Canvas canvas) {
        // Status text needs both a reading and a reference, and uses the same 0.5 Hz threshold as
        // the indicator.
        if (currentHz != 0 && toneHz != 0) {
            double diff = currentHz - toneHz;
            if (Math.abs(diff) > 0.5) {
                textPaint.setTextSize(SizeUtils.sp2px(12));
                // The bounds of "太高" are measured once and reused for "太低", which has the same
                // character count. Each label is centered in its half: right for too high, left
                // for too low, at 5/6 of the height.
                textPaint.getTextBounds("太高", 0, 2, textBounds);
                if (diff > 0) {
                    canvas.drawText("太高", viewWidth / 2.0f + ((viewWidth / 2.0f) - (textBounds.right - textBounds.left)) * 1.0f / 2,
                            viewHeight / 6.0f * 5, textPaint);
                } else {
                    canvas.drawText("太低", ((viewWidth / 2.0f) - (textBounds.right - textBounds.left)) * 1.0f / 2,
                            viewHeight / 6.0f * 5, textPaint);
                }
            }
        }

        // In auto mode the detected tone name is drawn centered at the same baseline as the status
        // text.
        if (autoMode && !TextUtils.isEmpty(toneName)) {
            textPaint.setStrokeWidth(SizeUtils.dp2px(4));
            textPaint.setTextSize(SizeUtils.sp2px(22));
            textPaint.getTextBounds(toneName,0,toneName.length(),textBounds);
            canvas.drawText(toneName,(viewWidth-(textBounds.right - textBounds.left)) * 1.0f/2,
                    viewHeight / 6.0f * 5, textPaint);
            // The stroke width is restored because textPaint is shared with the other drawing
            // calls.
            textPaint.setStrokeWidth(0);
        }
    }

    public final void drawGrid(Canvas canvas) {
        // Vertical lines start at the center and go outward in pairs, so the grid is symmetric
        // around gridCenterX.
        canvas.drawLine(gridCenterX, 0, gridCenterX, viewHeight, gridPaint);
        for (int column = 1; column < gridColumns; column++) {
            canvas.drawLine(gridCenterX + column * gridSpacing, 0, gridCenterX + column * gridSpacing,
                    viewHeight, gridPaint);
            canvas.drawLine(gridCenterX - column * gridSpacing, 0, gridCenterX - column * gridSpacing,
                    viewHeight, gridPaint);
        }
        // Horizontal lines start at y = 0, one every gridSpacing px.
        for (int row = 0; row < gridRows; row++) {
            canvas.drawLine(0, row * gridSpacing, viewWidth, row * gridSpacing,
                    gridPaint);
        }
    }

    /**
     * This clears the reference tone, the reading and the auto table. Until setTone or an auto
     * match sets a name again, drawIndicator draws nothing.
     */
    public void reset() {
        toneName = "";
        toneHz = 0;
        currentHz = 0;
        toneTextWidth = 0;
        toneTextHeight = 0;

        toneNames = null;
        toneFrequencies = null;

        invalidate();
    }

    // 初始化画笔
    public final void initPaints() {
        // Sizes are given in dp/sp and converted to px, so the layout scales with screen density.
        gridSpacing = SizeUtils.dp2px(16);

        strokeWidth = 2;
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(strokeWidth);
        gridPaint.setColor(Color.parseColor("#70707070"));

        indicatorWidth = SizeUtils.dp2px(36);
        indicatorHeight = SizeUtils.dp2px(30);
        indicatorPadding = SizeUtils.dp2px(1);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(SizeUtils.sp2px(18));
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textBounds = new Rect();

        indicatorStrokeWidth = SizeUtils.dp2px(2);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(indicatorStrokeWidth);
        linePaint.setColor(ContextCompat.getColor(context, R.color.white));

        colorNormal = ContextCompat.getColor(context, com.wytyq.tunerlitevtb.R.color.colorBlack1D1);
        colorInTune = ContextCompat.getColor(context, com.wytyq.tunerlitevtb.R.color.qing);
        colorOutOfTune = ContextCompat.getColor(context, com.wytyq.tunerlitevtb.R.color.colorRed);
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(ContextCompat.getColor(context, com.wytyq.tunerlitevtb.R.color.colorBlack1D1));


        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        // The bitmap is decoded at resource size and rescaled to the view in onMeasure.
        background = BitmapFactory.decodeResource(getResources(), com.wytyq.tunerlitevtb.R.mipmap.icon_instrument_value_bg);
    }

    public double getCurrentHz() {
        return currentHz;
    }

    public double getToneHz() {
        return toneHz;
    }

    public String getToneName() {
        // A null name is returned as an empty string.
        return toneName == null ? "" : toneName;
    }

    public void setTone(String tone, double toneHz) {
        this.toneName = tone;
        this.toneHz = toneHz;
        // The reading is cleared, so the new tone shows in the neutral color until the next
        // setCurrentHz.
        this.currentHz = 0;
        if (!TextUtils.isEmpty(tone)) {
            // The text metrics use textPaint's current text size, which the last draw call may
            // have changed.
            textPaint.getTextBounds(this.toneName, 0, this.toneName.length(), textBounds);
            toneTextWidth = textBounds.right - textBounds.left;
            toneTextHeight = textBounds.bottom - textBounds.top;
        }
        invalidate();
    }

    /**
     * The arrays are stored by reference without redrawing. setCurrentHz ignores them unless both
     * are non-null, non-empty and the same length.
     */
    public void setToneTable(String[] toneNames, double[] toneFrequencies) {
        this.toneNames = toneNames;
        this.toneFrequencies = toneFrequencies;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);// 画网格
        drawIndicator(canvas);// 画校音指示器
        // The background is drawn after the grid and indicator, so it is layered above them. The
        // status text goes on top of everything.
        canvas.drawBitmap(background, 0, 0, bitmapPaint);
        drawStatusText(canvas); // 画校音状态的文本

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        gridCenterX = (int) (viewWidth * 1.0f / 2 + 0.5f);// + 0.5f是为了四舍五入
        // Example: width 1080 and gridSpacing 48 give gridCenterX 540, gridColumns (int)(11.25 +
        // 2) = 13, and with height 600, gridRows 600/48 + 2 = 14.
        gridColumns = (int) (viewWidth * 1.0f / gridSpacing / 2 + 2);
        gridRows = viewHeight / gridSpacing + 2;
        // 求出格子偏移多少~~~
        tickOffset = viewWidth * 1.0f / 2 % (strokeWidth + gridSpacing);
        barTop = viewHeight / 6;
        // The background field is replaced by the bitmap scaled to the measured size.
        background = BitmapUtils.imageScale(background, viewWidth, viewHeight);
    }

    public void setAuto(boolean autoMode) {
        this.autoMode = autoMode;
        if (this.autoMode) {
            // Turning auto mode on also clears the tone table through reset(), so setToneTable has
            // to be called after setAuto(true).
            reset();
        }
    }

    public void setCurrentHz(double currentHz) {
        this.currentHz = currentHz;

        if (this.autoMode && this.toneNames != null && this.toneFrequencies != null &&
                this.toneNames.length > 0 && this.toneNames.length == this.toneFrequencies.length) {
            // Nearest-frequency search with 100000 as the starting bound. The strict < keeps the
            // earlier index on a tie. With a table of {82.41, 110} and a reading of 100, the
            // distances are 17.59 and 10, so index 1 is chosen.
            double diff = 100000;
            int toneIndex = -1;
            for (int i = 0; i < this.toneFrequencies.length; i++) {
                if (Math.abs((this.toneFrequencies[i] - currentHz)) < diff) {
                    diff = Math.abs(this.toneFrequencies[i] - currentHz);
                    toneIndex = i;
                }
            }
            if (toneIndex != -1) {
                this.toneName = this.toneNames[toneIndex];
                this.toneHz = this.toneFrequencies[toneIndex];
            }
        }

        invalidate();
    }
}
