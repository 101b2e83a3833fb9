package app.core;

/** An encoded frame's bytes (EncodedPacket). */
public class PacketBase {
    public final byte[] data;

    public PacketBase(byte[] data) {
        this.data = data;
    }
}
