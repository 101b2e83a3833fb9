/*
 * Pairs a byte array with a flag saying whether it holds the complete data. The array is stored as
 * given, not copied.
 */
package app.core;

public final class ByteChunk
{
    public final boolean complete;
    public final byte[] bytes;

    public ByteChunk(boolean complete, byte[] bytes)
    {
        this.complete = complete;
        this.bytes = bytes;
    }

    public byte[] getBytes()
    {
        return bytes;
    }

    public boolean isComplete()
    {
        return complete;
    }
}
