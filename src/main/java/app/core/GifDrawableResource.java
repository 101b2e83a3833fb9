/*
 * Wraps a GifDrawable as a Glide resource, handing its size, class and lifecycle calls to the
 * drawable.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.Initializable;

public class GifDrawableResource extends DrawableResource<GifDrawable> implements Initializable {
    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize() {
        return this.drawable.getSize();
    }

    @Override
    @NonNull
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public void initialize() {
        // Calls prepareToDraw on the first-frame bitmap so it can be uploaded before the first
        // draw.
        this.drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        // Stops playback before recycling the drawable's frames.
        this.drawable.stop();
        this.drawable.recycle();
    }
}
