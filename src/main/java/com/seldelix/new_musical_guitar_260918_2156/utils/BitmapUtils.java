package com.seldelix.new_musical_guitar_260918_2156.utils;

import android.graphics.Bitmap;

public class BitmapUtils {

    /**
     * Returns the bitmap stretched to width x height. A missing bitmap or a size that is not
     * positive (a view not laid out yet) gives the bitmap back unchanged.
     */
    public static Bitmap imageScale(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0
                || (bitmap.getWidth() == width && bitmap.getHeight() == height)) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
