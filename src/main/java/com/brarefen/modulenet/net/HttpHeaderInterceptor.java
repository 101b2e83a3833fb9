/*
 * OkHttp interceptor that asks a subclass for a header map on every request and appends those
 * headers to the outgoing request before passing it down the chain. A null or empty map sends the
 * request on untouched.
 */
package com.brarefen.modulenet.net;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpHeaderInterceptor implements Interceptor {

    public abstract Map<String,String> buildHeaders();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Map<String,String> headers = buildHeaders();
        if(headers == null || headers.isEmpty()){
            return chain.proceed(originalRequest);
        }
        originalRequest = originalRequest.newBuilder()
                .headers(buildHeaders(originalRequest,headers))
                .build();

        return chain.proceed(originalRequest);
    }
    //构建请求头
    private Headers buildHeaders(Request originalRequest,Map<String,String> headers){
        Headers originalHeaders = originalRequest.headers();
        if(originalHeaders == null){
            return null;
        }
        Headers.Builder newHeaders = originalHeaders.newBuilder();
        Set<String> keySet = headers.keySet();
        for(String key:keySet){
            // Headers.Builder.add appends rather than replaces, so a name already on the request
            // ends up carrying both the old and the new value.
            newHeaders.add(key,headers.get(key));
        }
        return newHeaders.build();
    }
}
