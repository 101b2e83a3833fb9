/*
 * Reads one four-byte offset from a chunk table, big-endian when the chunk is compressed and
 * little-endian otherwise.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 偏移
 */
public class ChunkOffset extends BaseField {

    public ChunkOffset(StreamReader reader, CacheEntry chunk, int index) throws IOException {
        ByteBuffer bbRead = ByteBuffer.allocate(4);

        bbRead.order(chunk.compressed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Example: timestamp 100, index 2 and headerLength 40 give 100 + 80 + 28 = 208.
        offset = reader.readAt(bbRead, chunk.timestamp + index * chunk.headerLength + 28L);
    }

}
