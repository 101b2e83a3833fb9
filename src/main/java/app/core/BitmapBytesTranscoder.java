/*
 * Glide transcoder that turns a decoded Bitmap resource into a byte-array resource by compressing
 * it with a fixed format and quality.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    /**
     * Defaults to JPEG at quality 100, so the output is lossy but at the highest quality setting.
     */
    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    @SuppressWarnings("WeakerAccess")
    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat format, int quality) {
        this.compressFormat = format;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(
            @NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The stored quality is passed through unchanged, so it must lie in the 0–100 range that
        // Bitmap.compress accepts.
        int size = quality;
        toTranscode.get().compress(compressFormat, size, os);
        // The input resource is recycled only after compression has finished, because its bitmap
        // may then go back to a pool and be reused.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
