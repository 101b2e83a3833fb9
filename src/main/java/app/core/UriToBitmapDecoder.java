/*
 * Turns a Uri into a Bitmap in two steps: another decoder produces a Drawable, then
 * DrawableToBitmapConverter converts it, given the BitmapPool and the requested width and height.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.IOException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Uri 到 Bitmap 解码器
 * 
 * 此类负责接收一个 {@link Uri} 并将其转换为一个 {@link Bitmap}。
 */
public class UriToBitmapDecoder implements ResourceDecoder<Uri, Bitmap> {
    public final ResourceDecoder<Uri, Drawable> drawableDecoder;
    public final BitmapPool bitmapPool;

    public UriToBitmapDecoder(ResourceDecoder<Uri, Drawable> drawableDecoder, BitmapPool bitmapPool) {
        this.drawableDecoder = drawableDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull Uri source, int width, int height, @NonNull OptionSet options) throws IOException {
        Resource<Drawable> result = this.drawableDecoder.decode(source, width, height, options);
        // A null from the Drawable decoder is passed on as null, and no conversion is attempted.
        if (result == null) {
            return null;
        } else {
            Drawable drawable = result.get();
            return DrawableToBitmapConverter.convert(this.bitmapPool, drawable, width, height);
        }
    }

    // 只处理 android.resource 协议的 Uri
    @Override
    public boolean canDecode(@NonNull Uri source, @NonNull OptionSet options) {
        // getScheme may return null, and equals then returns false, so Uris without a scheme are
        // rejected.
        return "android.resource".equals(source.getScheme());
    }
}
