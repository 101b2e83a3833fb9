/*
 * Drawer strategy that paints the bounds as a rounded rectangle, using the same radius on both
 * axes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RoundRectDrawer implements ShapeRenderer.Drawer {
    @Override
    public void draw(Canvas canvas, RectF bounds, float radius, int padding, Paint paint) {
        // These Kotlin null checks throw NullPointerException before anything is drawn if canvas,
        // bounds or paint is null.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        Intrinsics.checkNotNullParameter(paint, "paint");
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
