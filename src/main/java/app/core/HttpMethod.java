package app.core;

public final class HttpMethod {

    /**
     * This instance is needed for the non-static checks below.
     */
    public final static HttpMethod INSTANCE = new HttpMethod();

    /**
     * True for every method except GET and HEAD, including unknown ones.
     */
    public static final boolean permitsRequestBody(String method) {
        Preconditions.checkNotNullParameter(method, "method");
        return !Preconditions.areEqual(method, "GET") && !Preconditions.areEqual(method, "HEAD");
    }

    public static final boolean requiresRequestBody(String method) {
        Preconditions.checkNotNullParameter(method, "method");
        return Preconditions.areEqual(method, "POST") || Preconditions.areEqual(method, "PUT") || Preconditions.areEqual(method, "PATCH") || Preconditions.areEqual(method, "PROPPATCH") || Preconditions.areEqual(method, "REPORT");
    }

    public final boolean redirectsWithBody(String method) {
        Preconditions.checkNotNullParameter(method, "method");
        // XOR with true negates: only PROPFIND drops its body on redirect.
        return Preconditions.areEqual(method, "PROPFIND") ^ true;
    }

    public final boolean invalidatesCache(String method) {
        Preconditions.checkNotNullParameter(method, "method");
        return Preconditions.areEqual(method, "POST") || Preconditions.areEqual(method, "PATCH") || Preconditions.areEqual(method, "PUT") || Preconditions.areEqual(method, "DELETE") || Preconditions.areEqual(method, "MOVE");
    }


    public final boolean redirectsToGet(String method) {
        Preconditions.checkNotNullParameter(method, "method");
        // Mirror of redirectsWithBody: PROPFIND is the one method rewritten to GET.
        return Preconditions.areEqual(method, "PROPFIND");
    }
}
