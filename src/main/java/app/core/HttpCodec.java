/*
 * Contract for moving one HTTP exchange over an OkHttp RealConnection. It writes the request
 * headers, opens a sink for the request body, and flushes and finishes the request. It then reads
 * the response headers, opens a body source, and reads the trailers and the reported content
 * length. cancel aborts the exchange.
 */
package app.core;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

import okio.Sink;
import okio.Source;
import okhttp3.internal.connection.RealConnection;

public interface HttpCodec {
    /**
     * The companion has no members; a single shared instance is exposed as this constant.
     */
    public static final Companion companion = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

    Response.Builder readResponseHeaders(boolean flushToNetwork) throws IOException;

    void flushRequest() throws IOException;

    Headers trailers() throws IOException;

    Sink createRequestBody(okhttp3.Request request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    Source openResponseBody(Response response) throws IOException;

    void writeRequestHeaders(okhttp3.Request request) throws IOException;

    void cancel();

    RealConnection getConnection();

    long reportedContentLength(Response response) throws IOException;
}
