/*
 * Sends product-list, order-creation and payment-status requests through one lazily built Retrofit
 * ApiService and passes each outcome to a ResultCallback2. Every request calls onHandlerStart,
 * then initService, then issues the call tied to the given LifecycleOwner through with(). The
 * product and order requests put their parameters in a map, turn it into JSON with Gson and send
 * the AES-encrypted string. The status request passes its values as separate arguments. Success
 * hands the raw ResponseBody to onSuccess, and any error reaches onFailed as a message string.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.modulenet.net.DefaultObserver;
import com.brarefen.modulenet.net.RetrofitUtils;
import com.brarefen.modulepay.util.VtbNetUrl;
import com.lorvadex.module_user.utils.AESUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class ApiClient {
    /**
     * Shared by all calls; it stays null until initService first runs, and the same instance is
     * reused after that.
     */
    public static ApiService apiService;

    public static Retrofit.Builder newRetrofitBuilder() {
        // Builds a new builder on each call; AppConfigInfo.APP_DEBUG picks the debug base URL,
        // otherwise the release one.
        return RetrofitUtils.getRetrofitBuilder(AppConfigInfo.APP_DEBUG ? VtbNetUrl.BASE_DEBUG_URL : VtbNetUrl.BASE_RELEASE_URL_NEW);
    }

    public static void initService() {
        if (apiService == null) {
            apiService = newRetrofitBuilder().build().create(ApiService.class);
        }
    }

    /**
     * 获取商品配置列表
     */
    public static void getProductList(LifecycleOwner lifecycleOwner, String appid, ResultCallback2<ResponseBody> callback) {
        // Fires before setup and sending, so the caller sees the start before success or failure
        // arrives.
        callback.onHandlerStart();
        initService();

        Map<String, Object> map = new HashMap<>();
        map.put("appid", appid);
        // The encrypted form of this JSON, e.g. {"appid":"x"}, is the whole request payload.
        String data = new Gson().toJson(map);
        apiService.getProductList(VtbNetUrl.getProductListUrl(), AESUtils.encrypt(data))
                .with(lifecycleOwner)
                .subscribe(new DefaultObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        callback.onSuccess(responseBody);
                    }

                    @Override
                    public void onError(String msg) {
                        callback.onFailed(msg);
                    }
                });
    }

    /**
     * 创建订单
     */
    public static void createOrder(LifecycleOwner lifecycleOwner, String authorization, String appid, int productId, int pay_type, ResultCallback2<ResponseBody> callback) {
        callback.onHandlerStart();
        initService();
        Map<String, Object> map = new HashMap<>();
        map.put("appid", appid);
        // productId and pay_type go in as ints, so the JSON carries numbers, e.g.
        // {"appid":"x","productId":3,"pay_type":1}, with key order left to HashMap.
        map.put("productId", productId);
        map.put("pay_type", pay_type);
        String data = new Gson().toJson(map);
        apiService.createOrder(VtbNetUrl.getCreateOrderidUrl(), authorization, AESUtils.encrypt(data))
                .with(lifecycleOwner)
                .subscribe(new DefaultObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        callback.onSuccess(responseBody);
                    }

                    @Override
                    public void onError(String msg) {
                        callback.onFailed(msg);
                    }
                });
    }

    /**
     * 获取支付状态
     */
    public static void payStatus(LifecycleOwner lifecycleOwner, String authorization, String order_id, String register_id, ResultCallback2<ResponseBody> callback) {
        callback.onHandlerStart();
        initService();
        // Unlike the two calls above, this one has no JSON or AESUtils step; the ids go straight
        // to ApiService with the authorization.
        apiService.getPayStatus(VtbNetUrl.getOrderPayStatusUrl(), authorization, order_id, register_id)
                .with(lifecycleOwner)
                .subscribe(new DefaultObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        callback.onSuccess(responseBody);
                    }

                    @Override
                    public void onError(String msg) {
                        callback.onFailed(msg);
                    }
                });
    }
}
