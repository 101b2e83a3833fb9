/*
 * Asks a list of Glide image header parsers, in order, for an image's orientation or format,
 * reading from a stream, a rewindable file descriptor or a ByteBuffer. Each entry point wraps its
 * source in an action that restores the read position after every parser, so each parser starts
 * from the same place. tryParsers and runTypeParsers then stop at the first parser with a known
 * answer. A result of -1 or UNKNOWN means no parser could tell, as with a null source or an empty
 * list.
 */
package app.core;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageParserUtils {
    /**
     * Example: parsers answering -1 then 6 give 6, and a third parser is never called; an empty
     * list gives -1.
     */
    public static int tryParsers(@NonNull List<ImageHeaderParser> parsers, OrientationParserAction action) throws IOException {
        int parsersCount = parsers.size();
        for (int i = 0; i < parsersCount; i++) {
            int orientation = action.apply(parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final ByteArrayPool byteArrayPool) throws IOException {
        if (is == null) return -1;
        InputStream streamToUse;
        // reset needs mark support, so a stream without it is wrapped in a pooled buffered stream.
        if (is.markSupported()) {
            streamToUse = is;
        } else {
            streamToUse = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // 5242880 bytes is 5 MiB; a parser reading past that before reset invalidates the mark.
        streamToUse.mark(5242880);
        final InputStream finalStreamToUse = streamToUse;
        return tryParsers(parsers, new OrientationParserAction() {
            public int apply(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(finalStreamToUse, byteArrayPool);
                } finally {
                    // Reset runs even if the parser throws, leaving the stream at the mark.
                    finalStreamToUse.reset();
                }
            }
        });
    }

    /**
     * Each parser gets a new buffered stream over the descriptor, which is first rewound to its
     * start.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final ByteArrayPool byteArrayPool) throws IOException {
        return tryParsers(parsers, new OrientationParserAction() {
            public int apply(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        try {
                            // A failed close is ignored so it cannot replace the parser's result
                            // or exception.
                            is.close();
                        } catch (IOException e) {

                        }
                    }
                    // Rewinding again after each attempt leaves the descriptor at its start for
                    // the next parser and for the caller.
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Same mark-and-reset scheme as the stream orientation lookup, with UNKNOWN for a null stream.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getImageType(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final ByteArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream streamToUse;
        if (is.markSupported()) {
            streamToUse = is;
        } else {
            streamToUse = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        streamToUse.mark(5242880);
        final InputStream finalStreamToUse = streamToUse;
        return runTypeParsers(parsers, new ImageTypeParserAction() {
            @Override
            public ImageHeaderParser.ImageType apply(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(finalStreamToUse);
                } finally {
                    finalStreamToUse.reset();
                }
            }
        });
    }

    /**
     * Same per-parser stream and rewind scheme as the descriptor orientation lookup.
     */
    @NonNull
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static ImageHeaderParser.ImageType getImageType(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final ByteArrayPool byteArrayPool) throws IOException {
        return runTypeParsers(parsers, new ImageTypeParserAction() {
            @Override
            public ImageHeaderParser.ImageType apply(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(is);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {

                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Returns the first type other than UNKNOWN, or UNKNOWN when every parser fails or the list is
     * empty.
     */
    @NonNull
    public static ImageHeaderParser.ImageType runTypeParsers(@NonNull List<ImageHeaderParser> parsers, ImageTypeParserAction action) throws IOException {
        int parsersCount = parsers.size();

        for (int i = 0; i < parsersCount; i++) {
            ImageHeaderParser.ImageType type = action.apply(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * A null buffer gives UNKNOWN without calling any parser.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getImageType(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer) throws IOException {
        if (buffer == null) return ImageHeaderParser.ImageType.UNKNOWN;
        return runTypeParsers(parsers, new ImageTypeParserAction() {
            @Override
            public ImageHeaderParser.ImageType apply(ImageHeaderParser parser) throws IOException {
                int position = buffer.position();
                try {
                    return parser.getType(buffer);
                } finally {
                    // Restores the saved position rather than zero, so a buffer the caller already
                    // advanced keeps its offset.
                    buffer.position(position);
                }

            }
        });
    }

    /**
     * Lets runTypeParsers loop over parsers while each source supplies its own read-and-restore
     * step.
     */
    public interface ImageTypeParserAction {
        ImageHeaderParser.ImageType apply(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Counterpart for tryParsers, returning an orientation or -1.
     */
    public interface OrientationParserAction {
        int apply(ImageHeaderParser parser) throws IOException;
    }
}
