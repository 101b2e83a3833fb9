/*
 * Glide decoder that turns an InputStream into a Bitmap on API 28 and later. It reads the stream
 * into a ByteBuffer, builds an ImageDecoder source from it, and hands that source to Glide's
 * ImageDecoder-based bitmap decoder, which applies the requested size and options.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class Api28BitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final BitmapImageDecoderResourceDecoder downsampler = new BitmapImageDecoderResourceDecoder();

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        // The whole stream is read into memory first, because this ImageDecoder source is built
        // from a buffer rather than from a one-pass stream.
        ImageDecoder.Source oldImageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
        return downsampler.decode(oldImageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // Accepts every stream without inspecting it, so Glide can choose this decoder for any
        // InputStream wherever it is registered.
        return true;
    }
}
