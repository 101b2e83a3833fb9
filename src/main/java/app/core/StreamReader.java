package app.core;

import com.getkeepsafe.relinker.elf.ElfParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads fixed-size values of an ELF file at an offset, in the buffer's byte order (ReLinker's
 * ElfParser, whose readers are protected).
 */
public class StreamReader extends ElfParser {
    public StreamReader(File file) throws FileNotFoundException {
        super(file);
    }

    /** A 4-byte word. */
    public long readAt(ByteBuffer buffer, long offset) throws IOException {
        return readWord(buffer, offset);
    }

    /** A 2-byte half word. */
    public int readShort(ByteBuffer buffer, long offset) throws IOException {
        return readHalf(buffer, offset);
    }

    /** An 8-byte value. */
    @Override
    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        return super.readLong(buffer, offset);
    }
}
