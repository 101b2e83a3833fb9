/*
 * Passes a Drawable through unchanged by wrapping it as a resource with DrawableResult.wrap. Size
 * and options are ignored, and canDecode accepts every source.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

public class DrawableToDrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Nullable
    @Override
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height, @NonNull OptionSet options) {
        return DrawableResult.wrap(source);
    }

    @Override
    public boolean canDecode(@NonNull Drawable source, @NonNull OptionSet options) {
        return true;
    }
}
