/*
 * Reads a header by filling the inherited CacheEntry fields from fixed offsets through the
 * StreamReader. It then hands that same reader, and itself, to every entry, source and snapshot
 * object it opens. The compressed flag is stored and also chooses the byte order for every read.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Header extends CacheEntry {

    public final StreamReader reader;

    public Elf64Header(boolean compressed, StreamReader reader) throws IOException {
        this.compressed = compressed;
        this.reader = reader;
        // One eight-byte buffer is reused for every read; that is enough for the longest field, a
        // long.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // compressed true means big-endian, false means little-endian. For example, bytes 01 00 at
        // 0x10 read as 1 little-endian but as 256 big-endian.
        buffer.order(compressed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        super.version = reader.readShort(buffer, 0x10);
        size = reader.readLong(buffer, 0x20);
        timestamp = reader.readLong(buffer, 0x28);
        blockSize = reader.readShort(buffer, 0x36);
        fileCount = reader.readShort(buffer, 0x38);
        headerLength = reader.readShort(buffer, 0x3a);
        sectionNameIndex = reader.readShort(buffer, 0x3c);
        bodyLength = reader.readShort(buffer, 0x3e);
    }

    @Override
    public EntryField openEntry(int index) throws IOException {
        // Objects opened here share this reader and header, so they decode with the byte order
        // chosen in the constructor.
        return new Elf64EntryField(reader, this, index);
    }

    @Override
    public TimeRange openSource(long offset, int len) throws IOException {
        return new RangeSource(reader, this, offset, len);
    }

    @Override
    public TimingRecord openSnapshot(long timestamp) throws IOException {
        return new SnapshotRecord(reader, this, timestamp);
    }
}
