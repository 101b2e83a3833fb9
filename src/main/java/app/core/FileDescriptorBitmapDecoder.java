/*
 * Adapts Glide's Downsampler into a ResourceDecoder that decodes bitmaps from a
 * ParcelFileDescriptor, and is limited to API 21 and up; both decoding and the handles check go
 * straight to the wrapped Downsampler.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

@RequiresApi(api = 21)
public final class FileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final Downsampler downsampler;

    public FileDescriptorBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull ParcelFileDescriptor parcelFileDescriptor, int i, int i1, @NonNull Options DownsampleStrategy) throws IOException {
        // Width and height are the requested target size, and the options pass through unchanged.
        return downsampler.decode(parcelFileDescriptor, i, i1, DownsampleStrategy);
    }

    @Override
    public boolean handles(@NonNull ParcelFileDescriptor ParcelFileDescriptor, @NonNull Options i) {
        // Options are ignored here; only the descriptor is checked.
        return downsampler.handles(ParcelFileDescriptor);
    }
}
