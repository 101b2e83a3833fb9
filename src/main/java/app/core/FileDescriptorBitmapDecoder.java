package app.core;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * Only usable on API 21 or later, as the annotation requires.
 */
@RequiresApi(api = 21)
public final class FileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final BitmapDownsampler downsampler;

    public FileDescriptorBitmapDecoder(BitmapDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    /**
     * Passes the descriptor, both size arguments and the options to the downsampler unchanged.
     */
    @Nullable
    @Override
    public DecodeResult<Bitmap> decode(@NonNull ParcelFileDescriptor parcelFileDescriptor, int i, int i1, @NonNull OptionSet DownsampleStrategy) throws IOException {
        return downsampler.decode(parcelFileDescriptor, i, i1, DownsampleStrategy);
    }

    /**
     * Support depends only on the descriptor; the options are ignored here.
     */
    @Override
    public boolean handles(@NonNull ParcelFileDescriptor ParcelFileDescriptor, @NonNull OptionSet i) {
        return downsampler.handles(ParcelFileDescriptor);
    }
}
