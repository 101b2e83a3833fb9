/*
 * Each reply type T is read through Gson's adapter for `BaseResponse<T>` and handed to
 * `GsonResponseBodyConverter`. Each request body is serialised with its declared type into a UTF-8
 * JSON buffer. Neither method returns null, so this factory accepts every body type Retrofit asks
 * it about.
 */
package com.brarefen.modulenet.net.converter;

import com.brarefen.modulenet.net.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Replies are read as the {@link BaseResponse} envelope and unwrapped to their data by
 * {@link GsonResponseBodyConverter}; request bodies are written as JSON.
 */
public final class GsonConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    /**
     * One shared Gson instance, whose settings decide field naming and adapters in both
     * directions.
     */
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For a service returning `User`, this asks Gson for the adapter of `BaseResponse<User>`,
        // built with `TypeToken.getParameterized`.
        return new GsonResponseBodyConverter<>(gson.getAdapter(TypeToken.getParameterized(BaseResponse.class, type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return value -> {
            Buffer buffer = new Buffer();
            // The writer must be closed before the buffer is read, because `OutputStreamWriter`
            // holds encoded characters until it is flushed; try-with-resources closes it here.
            try (OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)) {
                // Serialising with the declared type rather than `value.getClass()` keeps the
                // generic element types.
                gson.toJson(value, type, writer);
            }
            return RequestBody.create(JSON, buffer.readByteString());
        };
    }
}
