package app.core;

import com.brarefen.modulenet.net.AndroidObservable;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The VIP server's requests as {@link ApiClient} sends them: encrypted requests carry their AES
 * text in the form field "data"; replies are the whole {"status","msg","data"} envelope.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST
    AndroidObservable<ResponseBody> getProductList(@Url String url, @Field("data") String data);

    @FormUrlEncoded
    @POST
    AndroidObservable<ResponseBody> createOrder(@Url String url, @Header("authorization") String authorization,
                                                @Field("data") String data);

    @FormUrlEncoded
    @POST
    AndroidObservable<ResponseBody> getPayStatus(@Url String url, @Header("authorization") String authorization,
                                                 @Field("order_id") String orderId, @Field("register_id") String registerId);
}
