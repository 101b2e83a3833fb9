// Stand-in for the RangeSeekBar library's SeekBar (com.jaygoo.widget, not served), under the name
// app.core.VerticalIndicator extends: one thumb of a bar and the value box drawn above it, with the
// members VerticalIndicator uses. drawText draws the box and the value upright.
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.jaygoo.widget.RangeSeekBar;

public class BaseIndicator {
    public final RangeSeekBar rangeSeekBar;
    public final boolean reverse;
    public final Rect indicatorRect = new Rect();
    public final Rect indicatorTextRect = new Rect();
    public final Path indicatorArrowPath = new Path();
    public Bitmap indicatorBitmap;
    public int thumbWidth;
    public int thumbHeight;
    public int thumbOffset;
    public float currentPercent;

    public BaseIndicator(RangeSeekBar rangeSeekBar, AttributeSet attrs, boolean reverse) {
        this.rangeSeekBar = rangeSeekBar;
        this.reverse = reverse;
        thumbWidth = thumbHeight = DrawUtils.dp2px(getContext(), 26);
    }

    public Context getContext() {
        return rangeSeekBar.getContext();
    }

    public int getIndicatorTextSize() {
        return DrawUtils.dp2px(getContext(), 14);
    }

    public int getIndicatorTextColor() {
        return Color.WHITE;
    }

    public int getIndicatorBackgroundColor() {
        return Color.rgb(0x20, 0xC0, 0x90);
    }

    public int getIndicatorPaddingLeft() {
        return DrawUtils.dp2px(getContext(), 4);
    }

    public int getIndicatorPaddingRight() {
        return getIndicatorPaddingLeft();
    }

    public int getIndicatorPaddingTop() {
        return getIndicatorPaddingLeft();
    }

    public int getIndicatorPaddingBottom() {
        return getIndicatorPaddingLeft();
    }

    public int getIndicatorWidth() {
        return 0;
    }

    public int getIndicatorHeight() {
        return 0;
    }

    public int getIndicatorMargin() {
        return 0;
    }

    public int getIndicatorArrowSize() {
        return DrawUtils.dp2px(getContext(), 5);
    }

    public float getIndicatorRadius() {
        return 0;
    }

    public void drawText(Canvas canvas, Paint paint, String text) {
        paint.setTextSize(getIndicatorTextSize());
        paint.getTextBounds(text, 0, text.length(), indicatorTextRect);
        int w = Math.max(getIndicatorWidth(), indicatorTextRect.width() + getIndicatorPaddingLeft() + getIndicatorPaddingRight());
        int h = Math.max(getIndicatorHeight(), indicatorTextRect.height() + getIndicatorPaddingTop() + getIndicatorPaddingBottom());
        indicatorRect.left = thumbWidth / 2 - w / 2;
        indicatorRect.top = thumbHeight - h - thumbOffset - getIndicatorMargin();
        indicatorRect.right = indicatorRect.left + w;
        indicatorRect.bottom = indicatorRect.top + h;
        paint.setColor(getIndicatorBackgroundColor());
        canvas.drawRect(indicatorRect, paint);
        paint.setColor(getIndicatorTextColor());
        canvas.drawText(text, indicatorRect.left + getIndicatorPaddingLeft(), indicatorRect.bottom - getIndicatorPaddingBottom(), paint);
    }
}
