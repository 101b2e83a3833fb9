package app.core;

/** A frame's common-information entry: encode() fills type, length and payload. */
public abstract class Entry {
    public byte type;
    public byte length;
    public byte[] payload;

    public abstract void encode();
}
