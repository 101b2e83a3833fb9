/*
 * Stateless string checks that classify HTTP method names for request bodies, redirects and cache
 * invalidation. Comparisons are exact and case-sensitive, so "post" matches none of the lists, and
 * a null name throws from checkNotNullParameter.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class HttpMethod {

    public final static HttpMethod INSTANCE = new HttpMethod();

    public static final boolean permitsRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        // Every method except GET and HEAD may carry a body; for example "DELETE" gives true here
        // but false from requiresRequestBody.
        return !Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD");
    }

    public static final boolean requiresRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return Intrinsics.areEqual(method, "POST") || Intrinsics.areEqual(method, "PUT") || Intrinsics.areEqual(method, "PATCH") || Intrinsics.areEqual(method, "PROPPATCH") || Intrinsics.areEqual(method, "REPORT");
    }

    public final boolean redirectsWithBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        // Only PROPFIND keeps its body on redirect.
        return Intrinsics.areEqual(method, "PROPFIND");
    }

    public final boolean invalidatesCache(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        // True only for the five listed methods, so GET, HEAD and PROPFIND give false.
        return Intrinsics.areEqual(method, "POST") || Intrinsics.areEqual(method, "PATCH") || Intrinsics.areEqual(method, "PUT") || Intrinsics.areEqual(method, "DELETE") || Intrinsics.areEqual(method, "MOVE");
    }


    public final boolean redirectsToGet(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        // Mirror of redirectsWithBody: PROPFIND is the one method not rewritten to GET.
        return !Intrinsics.areEqual(method, "PROPFIND");
    }
}
