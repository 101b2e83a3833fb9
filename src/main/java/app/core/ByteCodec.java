/*
 * Turns single fields into big-endian byte arrays, and concat joins them into one EncodedPacket
 * frame.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Big-endian field encoding of EncodedPacket frames. */
public final class ByteCodec {
    public static byte[] encodeByte(byte b) {
        return new byte[]{b};
    }

    /**
     * Each char is cast to one byte, so only its low 8 bits are kept.
     */
    public static byte[] encodeChars(char c1, char c2) {
        return new byte[]{(byte) c1, (byte) c2};
    }

    public static byte[] encodeShort(short s) {
        // ByteBuffer is big-endian by default: 0x0102 gives {0x01, 0x02}.
        return ByteBuffer.allocate(2).putShort(s).array();
    }

    public static byte[] encodeLong(long l) {
        return ByteBuffer.allocate(8).putLong(l).array();
    }

    /**
     * Reserved fields are zero-filled: 2 bytes here and 4 in encodeReservedInt.
     */
    public static byte[] encodeReservedShort() {
        return new byte[2];
    }

    public static byte[] encodeReservedInt() {
        return new byte[4];
    }

    /**
     * Parts are joined in argument order; a null part throws.
     */
    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
