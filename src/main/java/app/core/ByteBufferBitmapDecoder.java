package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public DecodeResult<Bitmap> decode(@NonNull ByteBuffer source, int width, int height, @NonNull OptionSet options) throws IOException {
        // The buffer is wrapped as a stream so the downsampler's stream decoding path can read it.
        InputStream is = ByteBufferStreams.toStream(source);
        return this.downsampler.decode(is, width, height, options);
    }

    @Override
    public boolean canDecode(@NonNull ByteBuffer source, @NonNull OptionSet options) {
        // Whether the format is supported is decided entirely by the downsampler.
        return this.downsampler.handles(source);
    }
}
