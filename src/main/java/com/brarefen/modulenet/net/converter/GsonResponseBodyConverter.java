/*
 * Unwraps the server's envelope: the body is parsed into a BaseResponse, only its data goes back
 * to Retrofit, and other outcomes become exceptions that ResponseObserver.onError maps to
 * callbacks. Status 10000 with data returns the data. Status 10000 without data throws
 * NoDataExceptionException, which arrives as onSuccess(null). Status 602 throws
 * TokenErrorResponseException, and any other status throws ServerResponseException carrying the
 * status and message.
 */
package com.brarefen.modulenet.net.converter;

import com.google.gson.TypeAdapter;
import com.brarefen.modulenet.net.BaseResponse;
import com.brarefen.modulenet.net.exception.NoDataExceptionException;
import com.brarefen.modulenet.net.exception.ServerResponseException;
import com.brarefen.modulenet.net.exception.TokenErrorResponseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 自定义Json解析类
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {

    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        try {
            // The adapter must produce a BaseResponse or a subtype of it, or this cast fails.
            BaseResponse base = (BaseResponse) adapter.fromJson(value.charStream());
            if (base.getStatus() == 10000){
                if(base.getData() == null) {
                    throw new NoDataExceptionException();
                }
                return base.getData();
            } else if(base.getStatus() == 602){
                throw new TokenErrorResponseException(base.getStatus(), base.getMsg());
            } else{
                throw new ServerResponseException(base.getStatus(), base.getMsg());
            }
        } finally {
            // Runs on every path, including parse errors and the thrown status exceptions, so the
            // response body is released each time.
            value.close();
        }
    }
}
