package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class Api28BitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final BitmapDownsampler downsampler = new BitmapDownsampler();

    @Nullable
    @Override
    public DecodeResult<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull OptionSet options) throws IOException {
        ImageDecoder.Source oldImageSource = ImageDecoder.createSource(StreamBuffers.fromStream(source));
        return downsampler.decodeSource(oldImageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull OptionSet options) throws IOException {
        return true;
    }
}
