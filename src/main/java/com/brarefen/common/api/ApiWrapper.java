package com.brarefen.common.api;

import com.brarefen.modulenet.net.RetrofitUtils;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Plain requests to full URLs through the project's Retrofit client: JSON in and out as generic
 * objects, or the raw body.
 */
public class ApiWrapper {
    interface CommonService {
        @POST
        Observable<Object> postObject(@Url String url, @Body Object body);

        @GET
        Observable<Object> getObject(@Url String url);

        @GET
        Observable<ResponseBody> getResponseBody(@Url String url);
    }

    private CommonService service;

    private CommonService service() {
        if (service == null) {
            service = RetrofitUtils.getRetrofitCommonJsonBuilder("http://127.0.0.1/").build().create(CommonService.class);
        }
        return service;
    }

    public Observable<Object> commonRequest_post_object(String url, Object body) {
        return service().postObject(url, body);
    }

    public Observable<Object> commonRequest_get_object(String url) {
        return service().getObject(url);
    }

    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return service().getResponseBody(url);
    }
}
