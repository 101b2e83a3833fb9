/*
 * View animation that fades a stroked line by moving the paint alpha linearly from fromAlpha to
 * toAlpha. The endpoints are stored relative to their midpoint, and draw does not add center back,
 * so the line is drawn around the canvas origin.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

public class LineAnimation extends Animation {
    public final Paint paint;
    public PointF startVector;
    public PointF endVector;
    public PointF center;
    public float toAlpha;
    public float fromAlpha;
    public float offset;
    public int color;

    public LineAnimation(int color, PointF a, PointF b, int alpha, int strokeWidth) {
        paint = new Paint();
        fromAlpha = 1f;
        toAlpha = 0.4f;
        this.color = color;
        // For a=(0,0) and b=(10,4), center is (5,2), startVector is (-5,-2) and endVector is
        // (5,2).
        center = new PointF((a.x + b.x) / 2, (a.y + b.y) / 2);
        startVector = new PointF(a.x - center.x, a.y - center.y);
        endVector = new PointF(b.x - center.x, b.y - center.y);
        applyColor(color);
        // Set after the color because setColor also replaces the alpha.
        paint.setAlpha(alpha);
        applyStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setAlpha(float alpha) {
        // Maps 0–1 to 0–255 by truncation, so 0.4 gives 102.
        this.paint.setAlpha((int) (255 * alpha));
    }

    public void draw(Canvas canvas) {
        canvas.drawLine(startVector.x, startVector.y, endVector.x, endVector.y, paint);
    }

    public void randomizeOffset(int PROPERTY) {
        Random random = new Random();
        // The result lies between 1 and PROPERTY: with PROPERTY 10 and a draw of 3, the offset is
        // 7. PROPERTY must be positive.
        offset = -random.nextInt(PROPERTY) + PROPERTY;
    }

    public void applyStrokeWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void applyColor(int localColor) {
        paint.setColor(localColor);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // With the defaults 1 and 0.4, the halfway point gives 0.7, which is alpha 178.
        setAlpha(fromAlpha + (toAlpha - fromAlpha) * interpolatedTime);

    }

    public void setAlphaRange(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
        super.start();
    }
}
