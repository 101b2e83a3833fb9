/*
 * Draws the value bubble above a thumb of a VerticalRangeSeekBar and can turn its text a quarter
 * turn. The constructor reads the text orientation attribute, which defaults to 1, and then keeps
 * the bar cast to VerticalRangeSeekBar. drawText sends orientation 1 to drawVerticalText and
 * leaves every other value to the base class, which also owns the rects, arrow path, paddings and
 * sizes used here.
 */
package app.core;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.jaygoo.widget.R;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;

public class VerticalIndicator extends BaseIndicator {
    public int textOrientation;
    public VerticalRangeSeekBar seekBar;

    public VerticalIndicator(RangeSeekBar rangeSeekBar, AttributeSet attributeSet, boolean reverse) {
        super(rangeSeekBar, attributeSet, reverse);
        readAttributes(attributeSet);
        this.seekBar = (VerticalRangeSeekBar) rangeSeekBar;
    }

    private void readAttributes(AttributeSet attrs) {
        // If reading throws, the exception is printed and textOrientation stays 0, so drawText
        // falls back to the base class.
        try {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.VerticalRangeSeekBar);
            this.textOrientation = a.getInt(R.styleable.VerticalRangeSeekBar_rsb_indicator_text_orientation, 1);

            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void drawVerticalText(Canvas canvas, Paint paint, String text) {
        paint.setTextSize(getIndicatorTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getIndicatorBackgroundColor());

        paint.getTextBounds(text, 0, text.length(), this.indicatorTextRect);

        // the text is drawn rotated, so its height sets the box width and its width the box height
        int width = this.indicatorTextRect.height() + getIndicatorPaddingLeft() + getIndicatorPaddingRight();
        if (getIndicatorWidth() > width) {
            width = getIndicatorWidth();
        }
        int height = this.indicatorTextRect.width() + getIndicatorPaddingTop() + getIndicatorPaddingBottom();
        if (getIndicatorHeight() > height) {
            height = getIndicatorHeight();
        }
        // Centres the box over the thumb using integer halves: thumbWidth 40 and width 30 give
        // left 5 and right 35. The top leaves room for thumbOffset and the margin above the thumb.
        this.indicatorRect.left = (thumbWidth / 2 - width / 2);
        this.indicatorRect.top = (this.thumbHeight - height - this.thumbOffset - getIndicatorMargin());
        this.indicatorRect.right = (this.indicatorRect.left + width);
        this.indicatorRect.bottom = (this.indicatorRect.top + height);

        // Without a bitmap, a triangle with its tip at the box's bottom centre is drawn in the
        // background colour. The box then moves up by the arrow size so the triangle hangs below
        // it.
        if (this.indicatorBitmap == null) {
            int centerX = thumbWidth / 2;
            int arrowLeft = centerX - getIndicatorArrowSize();
            int arrowTop = this.indicatorRect.bottom - getIndicatorArrowSize();
            int arrowRight = centerX + getIndicatorArrowSize();
            this.indicatorArrowPath.reset();
            this.indicatorArrowPath.moveTo(centerX, this.indicatorRect.bottom);
            this.indicatorArrowPath.lineTo(arrowLeft, arrowTop);
            this.indicatorArrowPath.lineTo(arrowRight, arrowTop);
            this.indicatorArrowPath.close();
            canvas.drawPath(this.indicatorArrowPath, paint);
            this.indicatorRect.bottom -= getIndicatorArrowSize();
            this.indicatorRect.top -= getIndicatorArrowSize();
        }

        // Keeps the box within the progress track plus 1dp: a positive leftOverflow shifts it
        // right, and otherwise a positive rightOverflow shifts it left. Example: box width 60,
        // progressWidth 400, percent 0, progressLeft 10 and 1dp = 3px give 30 - 0 - 10 + 3 = 23, a
        // 23px shift right.
        int offset = DrawUtils.dp2px(getContext(), 1.0F);
        int leftOverflow = this.indicatorRect.width() / 2 - (int) (this.rangeSeekBar.getProgressWidth() * this.currentPercent)
                - this.rangeSeekBar.getProgressLeft() + offset;
        int rightOverflow = this.indicatorRect.width() / 2 - (int) (this.rangeSeekBar.getProgressWidth() * (1 - this.currentPercent))
                - this.rangeSeekBar.getProgressPaddingRight() + offset;
        if (leftOverflow > 0) {
            this.indicatorRect.left += leftOverflow;
            this.indicatorRect.right += leftOverflow;
        } else if (rightOverflow > 0) {
            this.indicatorRect.left -= rightOverflow;
            this.indicatorRect.right -= rightOverflow;
        }

        if (this.indicatorBitmap != null) {
            DrawUtils.drawBitmap(canvas, paint, this.indicatorBitmap, this.indicatorRect);
        } else if (getIndicatorRadius() > 0.0F)
            canvas.drawRoundRect(new RectF(this.indicatorRect), getIndicatorRadius(), getIndicatorRadius(), paint);
        else {
            canvas.drawRect(this.indicatorRect, paint);
        }

        // Centres the text in the box, with textY as a baseline raised from the bottom by half the
        // vertical slack; padding differences nudge it off centre.
        int textX = this.indicatorRect.left + (this.indicatorRect.width() - this.indicatorTextRect.width()) / 2 + getIndicatorPaddingLeft() - getIndicatorPaddingRight();
        int textY = this.indicatorRect.bottom - (this.indicatorRect.height() - this.indicatorTextRect.height()) / 2 + getIndicatorPaddingTop()
                - getIndicatorPaddingBottom();

        paint.setColor(getIndicatorTextColor());

        float pivotX = textX + this.indicatorTextRect.width() / 2.0F;
        float pivotY = textY - this.indicatorTextRect.height() / 2.0F;
        int degrees = 0;
        // Bar orientation 1 rotates the text 90 degrees and orientation 2 rotates it -90, both
        // around the text centre; any other value draws it unrotated.
        if (this.textOrientation == 1) {
            if (this.seekBar.getOrientation() == 1) {
                degrees = 90;
            } else if (this.seekBar.getOrientation() == 2) {
                degrees = -90;
            }
        }

        if (degrees != 0) {
            canvas.rotate(degrees, pivotX, pivotY);
        }

        canvas.drawText(text, textX, textY, paint);

        // Rotating back restores the canvas for whatever is drawn after the indicator.
        if (degrees != 0)
            canvas.rotate(-degrees, pivotX, pivotY);
    }

    @Override
    public void drawText(Canvas canvas, Paint paint, String text) {
        if (text == null) {
            return;
        }
        if (this.textOrientation == 1) {
            drawVerticalText(canvas, paint, text);
        } else {
            super.drawText(canvas, paint, text);
        }
    }
}
