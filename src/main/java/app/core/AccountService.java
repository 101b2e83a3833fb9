/*
 * Declares the account server's endpoints as Retrofit methods that AccountApi calls, each
 * answering with an AndroidObservable of the reply. Fixed-path methods are resolved against the
 * client's base URL, while methods with a @Url parameter take their address from the caller at
 * call time. Token-based calls send the token in the "authorization" header.
 */
package app.core;

import com.brarefen.modulenet.net.AndroidObservable;
import com.lorvadex.module_user.entity.UserInfoEntity;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The account server's requests as {@link AccountApi} sends them. Encrypted requests carry their
 * AES text in the form field "data"; maps go as JSON bodies. Typed replies are the "data" of the
 * server's envelope, ResponseBody replies the whole envelope.
 */
public interface AccountService {
    /**
     * The caller supplies the whole address, so the same method can reach whichever reset endpoint
     * AccountApi chooses.
     */
    @POST
    AndroidObservable<ResponseBody> resetPassword(@Url String url, @Body Map<String, String> body);

    @POST("api/user/changePassword")
    AndroidObservable<ResponseBody> changePassword(@Body Map<String, String> body);

    @POST("api/user/sendAccountCode")
    AndroidObservable<Boolean> sendAccountCode(@Body RequestBody body);

    /**
     * Like resetPassword, the map becomes the JSON body and the address comes from the caller.
     */
    @POST
    AndroidObservable<UserInfoEntity> registerByPhone(@Url String url, @Body Map<String, Object> body);

    @POST("api/user/bindPhone")
    AndroidObservable<String> bindPhone(@Body RequestBody body);

    @POST("api/user/sendPhoneCode")
    AndroidObservable<String> sendPhoneCode(@Body RequestBody body);

    /**
     * Phone and code go as plain form fields, unencrypted, unlike login and register.
     */
    @FormUrlEncoded
    @POST("api/user/phoneVerification")
    AndroidObservable<ResponseBody> requestPhoneVerification(@Field("phone") String mobile, @Field("code") String veriCode);

    @GET("api/user/tokenInfo")
    AndroidObservable<String> fetchTokenInfo(@Header("authorization") String token);

    /**
     * The caller passes the already encrypted text as data and the endpoint as url.
     */
    @FormUrlEncoded
    @POST
    AndroidObservable<UserInfoEntity> login(@Url String url, @Field("data") String data);

    /**
     * The uuid names the image; the raw body is the picture's bytes for the caller to decode.
     */
    @GET("api/user/verifyImage")
    AndroidObservable<ResponseBody> downloadVerifyImage(@Query("uuid") String uuid);

    @FormUrlEncoded
    @POST
    AndroidObservable<UserInfoEntity> register(@Url String url, @Field("data") String data);

    @GET("api/user/info")
    AndroidObservable<UserInfoEntity> fetchUserInfo(@Header("authorization") String token);

    /**
     * Token in the header, the other three values as form fields in one request.
     */
    @FormUrlEncoded
    @POST("api/user/verifyToken")
    AndroidObservable<String> verifyTokenAuth(@Header("authorization") String token, @Field("type") String type,
                                              @Field("appid") String appId, @Field("uuid") String uuid);
}
