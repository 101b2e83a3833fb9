/*
 * Abstract holder of public, mutable sizes, lengths, counts, a timestamp and a compression flag,
 * plus three abstract open methods that subclasses implement and that may throw IOException.
 */
package app.core;

import java.io.IOException;

public abstract class CacheEntry {
    public abstract BaseField openEntry(int sliceIndex) throws IOException;

    public abstract TimeRange openSource(long hash, int length) throws IOException;

    public abstract TimingRecord openSnapshot(long entries) throws IOException;

    public int bodyLength;
    public int blockSize;
    public boolean compressed;
    public int fileCount;
    public int headerLength;
    public int keyLength;
    public long size;
    public long timestamp;
    public int version;
}
