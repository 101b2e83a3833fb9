/*
 * Glide target that puts each loaded Bitmap straight into the wrapped ImageView.
 */
package app.core;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public class BitmapImageTarget extends ImageViewTarget<Bitmap> {
    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }


}
