/*
 * Converts String bodies in both directions as UTF-8 plain text. It returns null for every other
 * type, so Retrofit asks the next converter factory.
 */
package com.brarefen.modulenet.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads and writes String bodies as plain text.
 */
public final class StringConverterFactory extends Converter.Factory {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The whole reply body is read into one String, and `ResponseBody.string()` decodes it
        // with the charset the body declares.
        return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request strings are sent unchanged, with the text/plain type held in `TEXT`.
        return type == String.class ? (Converter<String, RequestBody>) value -> RequestBody.create(TEXT, value) : null;
    }
}
