/*
 * Holds one shared OkHttpClient and hands out Retrofit builders that differ only in their
 * converters and call adapters. init must run first. Until then the client field is null, and
 * Retrofit.Builder.client rejects null, so every builder method fails. The client attaches the
 * caller's headers to each request, logs full bodies, and waits up to 15 seconds both to connect
 * and to read.
 */
package com.brarefen.modulenet.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    /**
     * Static and replaced on each init call; builders created earlier keep the client they were
     * given.
     */
    private static OkHttpClient okHttpClient;

    /**
     * Uses the stock Gson converter, so responses are mapped straight onto the declared type
     * without the status check the custom converter applies.
     */
    public static Retrofit.Builder getBaseRetrofitBuilder(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl);
        return builder;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * 获取Retrofit.Builder实例
     */
    public static Retrofit.Builder getRetrofitBuilder(String baseUrl) {
        // Dates are read and written in the yyyy-MM-dd HH:mm:ss form, and serializeNulls keeps
        // null fields in serialized bodies instead of dropping them.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();

        // Retrofit asks converter and call adapter factories in the order they were added and uses
        // the first that accepts the type, so reordering these lines changes which factory handles
        // a given method.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(com.brarefen.modulenet.net.converter.GsonConverterFactory.create(gson))
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addCallAdapterFactory(RxAndroidCallAdapterFactory.create())
                .baseUrl(baseUrl);
        return builder;
    }

    /**
     * 获取Retrofit.Builder实例
     */
    public static Retrofit.Builder getRetrofitCommonJsonBuilder(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addCallAdapterFactory(RxAndroidCallAdapterFactory.create())
                .baseUrl(baseUrl);
        return builder;
    }

    /**
     * 获取Retrofit.Builder实例
     */
    public static Retrofit.Builder getRetrofitStringBuilder(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addCallAdapterFactory(RxAndroidCallAdapterFactory.create())
                .baseUrl(baseUrl);
        return builder;
    }

    public static void init(Context context,BuildHeadersListener buildHeadersListener){
        //log拦截器
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new LoggingInterceptor());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        okHttpClient = okBuilder
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .addInterceptor(new HttpHeaderInterceptor() {
                                    @Override
                                    public Map<String, String> buildHeaders() {
                                        return buildHeadersListener.buildHeaders();
                                    }
                                }
                )
                .addInterceptor(logging)
                .build();
    }
}
