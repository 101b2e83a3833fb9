/*
 * Inflates one raw-deflate message at a time, in place. The caller's buffer is drained into
 * deflatedBytes, a sync trailer is appended, and the inflated output is written back into the same
 * buffer. The Inflater keeps its dictionary from one message to the next unless noContextTakeover
 * is set.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.InflaterSource;
import okio.Source;

/**
 * Inflates raw-deflate compressed message data.
 */
public final class MessageInflater implements Closeable {
    public final boolean noContextTakeover;
    public final Buffer deflatedBytes;
    public final Inflater inflater;
    public final InflaterSource inflaterSource;

    /**
     * @param noContextTakeover When true, each message is decoded independent from the previous
     * one.
     */
    public MessageInflater(boolean noContextTakeover) {
        this.noContextTakeover = noContextTakeover;
        this.deflatedBytes = new Buffer();
        this.inflater = new Inflater(true /* nowrap */);
        this.inflaterSource = new InflaterSource((Source) deflatedBytes, inflater);
    }

    public final void inflate(Buffer buffer) throws IOException {
        Intrinsics.checkParameterIsNotNull(buffer, "buffer");
        // Each call must start with deflatedBytes empty; bytes left over from an earlier message
        // cause an IllegalArgumentException.
        if (!(deflatedBytes.size() == 0L)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        // A buffer holding only a single zero byte is consumed without inflating, leaving it
        // empty.
        if (buffer.size() == 1L && buffer.getByte(0L) == 0) {
            buffer.skip(1L);
        } else {
            if (noContextTakeover) {
                inflater.reset();
            }
            deflatedBytes.writeAll(buffer);
            // Appends the four bytes 00 00 FF FF, the empty stored-block trailer that lets the
            // inflater emit all of the message.
            deflatedBytes.writeInt(0xffff);

            // getBytesRead counts every input byte consumed so far, so the target adds the bytes
            // now queued. For example, 100 bytes read earlier plus 10 message bytes and 4 trailer
            // bytes gives 114.
            long remaining = inflater.getBytesRead() + deflatedBytes.size();
            do {
                // If inflaterSource needs more bytes, it will read them from deflatedBytes.
                inflaterSource.read(buffer, Long.MAX_VALUE);
            } while (inflater.getBytesRead() < remaining);
        }
    }

    @Override
    public void close() throws IOException {
        inflaterSource.close();
    }
}
