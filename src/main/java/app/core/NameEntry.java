package app.core;

import java.nio.charset.Charset;

/** An Entry holding a name as UTF-8 bytes. */
public class NameEntry extends Entry {
    public final String name;

    public NameEntry(String name) {
        this.name = name;
    }

    @Override
    public void encode() {
        payload = name.getBytes(Charset.forName("UTF-8"));
        length = (byte) payload.length;
    }
}
