package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's DrawableToBitmapConverter (package-private there): a BitmapDrawable gives its own bitmap,
 * never recycled; an animated drawable gives null; any other is drawn into a pooled bitmap of the
 * requested size (its intrinsic size for SIZE_ORIGINAL).
 */
public final class DrawableToBitmapConverter {

    @Nullable
    public static Resource<Bitmap> convert(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        drawable = drawable.getCurrent();
        if (drawable instanceof BitmapDrawable) {
            return BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(),
                    new com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter());
        }
        if (drawable instanceof Animatable) {
            return null;
        }
        int w = width == Target.SIZE_ORIGINAL ? drawable.getIntrinsicWidth() : width;
        int h = height == Target.SIZE_ORIGINAL ? drawable.getIntrinsicHeight() : height;
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = bitmapPool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        canvas.setBitmap(null);
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
