/*
 * Wraps one Bitmap as an Android Drawable that stretches the whole bitmap over its bounds and
 * reports the bitmap's pixel size as both its intrinsic and its minimum size. setBitmap caches the
 * width and height, so the size getters stay consistent until the bitmap is replaced. Alpha, color
 * filter and bitmap filtering all go through the one Paint that draw uses.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class BitmapHolderDrawable extends Drawable {
    public Bitmap bitmap;
    public int alpha;
    public final Paint paint;

    public int height;
    public int width;

    public BitmapHolderDrawable(Bitmap bitmap) {
        // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, so scaled drawing is smoothed by default until
        // setFilterBitmap(false) turns it off.
        this.paint = new Paint(2);
        this.alpha = 255;
        setBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setBitmap(Bitmap bitmap2) {
        this.bitmap = bitmap2;
        if (bitmap2 != null) {
            this.width = this.bitmap.getWidth();
            this.height = this.bitmap.getHeight();
            return;
        }
        // A null bitmap gives a 0x0 size, so the drawable measures as empty.
        this.width = 0;
        this.height = 0;
    }

    public void draw(Canvas canvas) {
        Bitmap bitmap2 = this.bitmap;
        // Skipping a recycled bitmap avoids the exception Canvas throws when drawing one. The null
        // source rect means the full bitmap is scaled into getBounds().
        if (bitmap2 != null && !bitmap2.isRecycled()) {
            canvas.drawBitmap(this.bitmap, (Rect) null, getBounds(), this.paint);
        }
    }

    public int getAlpha() {
        return this.alpha;
    }

    public int getIntrinsicHeight() {
        return this.height;
    }

    public int getIntrinsicWidth() {
        return this.width;
    }

    public int getMinimumHeight() {
        return this.height;
    }

    public int getMinimumWidth() {
        return this.width;
    }

    public int getOpacity() {
        // Always reports translucent, whatever the bitmap's pixels contain.
        return PixelFormat.TRANSLUCENT;
    }

    public void setAlpha(int i) {
        // The value is kept in a field as well as on the Paint, because getAlpha reads the field.
        this.alpha = i;
        this.paint.setAlpha(i);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    public void setFilterBitmap(boolean z) {
        this.paint.setFilterBitmap(z);
    }
}
