package app.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows a loaded bitmap in the ImageView passed at construction.
 */
public class BitmapImageTarget extends ViewTarget<Bitmap> {
    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }


}
