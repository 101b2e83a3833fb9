/*
 * Base Glide resource that holds a non-null Drawable. Each get call hands out a fresh copy when
 * the drawable supports it. On initialization it pre-uploads the bitmap behind a bitmap or GIF
 * drawable, using the GIF's first frame.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable>
        implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        // Fails at construction on a null drawable, so get and initialize can rely on the field.
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public final T get() {
        // A drawable built from the constant state shares its pixels but has its own bounds and
        // alpha. If there is no constant state, callers share the one held instance.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            return (T) constantState.newDrawable();
        }
    }

    @Override
    public void initialize() {
        Drawable drawable = this.drawable;
        Bitmap bitmap;
        if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GifDrawable) {
            bitmap = ((GifDrawable) drawable).getFirstFrame();
        } else {
            // Other drawable types have no single bitmap to prepare, so nothing is done for them.
            return;
        }
        bitmap.prepareToDraw();
    }
}
