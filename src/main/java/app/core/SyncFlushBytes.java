/*
 * Holds a constant ByteString built once from hex; the getter returns that same instance.
 */
package app.core;

import okio.ByteString;

public final class SyncFlushBytes {

    public static final ByteString SYNC_FLUSH_BYTES = ByteString.decodeHex("000000ffff");

    public static final ByteString getSyncFlushBytes() {
        return SYNC_FLUSH_BYTES;
    }

}
