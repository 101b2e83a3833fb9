/*
 * Callback pair: one method reports changed integer bounds, and the other draws a bitmap layer
 * onto a canvas with a given paint.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface DrawListener {
    void onBoundsChanged(Rect rect);

    void drawLayer(Canvas canvas, Paint paint, Bitmap bitmap);
}
