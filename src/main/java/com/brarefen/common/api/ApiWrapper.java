package com.brarefen.common.api;

import com.brarefen.modulenet.net.RetrofitUtils;
import com.lorvadex.module_user.utils.NetConstants;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Plain requests to full URLs through the project's Retrofit client: JSON in and out as generic
 * objects, or the raw body. A URL naming an outside host (a cloud service the code calls by its
 * fixed address) is sent to the server of the setting {@value #OUTSIDE_URL_SETTING} instead, with
 * the host as the first path segment.
 */
public class ApiWrapper {
    /**
     * System property: the server that answers for the outside hosts, e.g.
     * https://vop.baidu.com/server_api?a=1 goes to &lt;setting&gt;vop.baidu.com/server_api?a=1.
     * Default: the app's own server setting (the local stand-in on 127.0.0.1).
     */
    public static final String OUTSIDE_URL_SETTING = "app.outside.url";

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
        return service().postObject(local(url), body);
    }

    public Observable<Object> commonRequest_get_object(String url) {
        return service().getObject(local(url));
    }

    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return service().getResponseBody(local(url));
    }

    /** The URL as sent: an outside host's URL moved onto the setting's server; others unchanged. */
    static String local(String url) {
        HttpUrl u = HttpUrl.parse(url);
        if (u == null || "127.0.0.1".equals(u.host()) || "localhost".equals(u.host())) return url;
        return HttpUrl.get(System.getProperty(OUTSIDE_URL_SETTING, NetConstants.BASE_DEBUG_URL)).newBuilder()
                .addPathSegment(u.host()).addEncodedPathSegments(u.encodedPath().substring(1))
                .encodedQuery(u.encodedQuery()).build().toString();
    }
}
