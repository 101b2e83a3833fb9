/*
 * Exposes an okio Sink through body(), which may throw IOException, alongside an abort() call.
 */
package app.core;

import java.io.IOException;

import okio.Sink;

public interface CacheEditor {

    Sink body() throws IOException;

    void abort();
}
