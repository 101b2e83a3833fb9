/*
 * Fetches the product list, creates pay orders and queries order status through ApiClient, parsing
 * each JSON reply with Gson. The first two methods publish their results through the public
 * MutableLiveData fields, while the status query reports to the OrderStatusCallback passed in.
 * Each reply takes the same path: read the body, require a JSON object, check status against
 * 10000, then either use the reply or read msg. The LiveData fields are shared across calls, so
 * observers only see the latest value posted to each.
 */
package com.brarefen.modulepay.model;

import app.core.ApiClient;
import core.OrderStatusCallback;
import app.core.ResultCallback2;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.brarefen.modulepay.entity.AppProductInfo;
import com.brarefen.modulepay.entity.OrderPayEntity;
import com.brarefen.modulepay.entity.WxPayPreIDInfo;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class PayViewModel extends BaseViewModel {

    /**
     * Posted with the parsed product list when getAppProductList succeeds; failures post nothing
     * here.
     */
    public MutableLiveData<List<AppProductInfo>> appProductInfos = new MutableLiveData<>();
    /**
     * Posted with the pay parameters on a payType 1 success, or with null when that request fails.
     */
    public MutableLiveData<WxPayPreIDInfo> wxPayPreId = new MutableLiveData<>();
    /**
     * Posted with an OrderPayEntity holding the data string on a payType 0 success, or with null
     * when that request fails.
     */
    public MutableLiveData<OrderPayEntity> aliPayPreId = new MutableLiveData<>();
    /**
     * Posted false only when createOrder replies with status 1001 or 1002; nothing in this class
     * posts true.
     */
    public MutableLiveData<Boolean> tokenVaild = new MutableLiveData<>();
    /**
     * Receives the server msg on a non-10000 createOrder reply, or the read error message;
     * onFailed does not post here.
     */
    public MutableLiveData<String> payError = new MutableLiveData<>();

    /**
     * Errors in this method are only logged, so observers of appProductInfos get no value when
     * loading fails.
     */
    public void getAppProductList(LifecycleOwner lifecycleOwner, String packageName) {
        ApiClient.getProductList(lifecycleOwner, packageName, new ResultCallback2<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody result) {
                try {
                    // string() reads the whole body, which can be consumed only once, and may
                    // throw the IOException caught below.
                    JsonElement rootElement = JsonParser.parseString(result.string());
                    // A reply that is not a JSON object is dropped without logging.
                    if (rootElement.isJsonObject()) {
                        JsonObject root = rootElement.getAsJsonObject();
                        int code = root.get("status").getAsInt();
                        if (code == 10000) {
                            JsonElement jsonElement = root.get("data");
                            JsonObject dataObject = jsonElement.getAsJsonObject();
                            if (dataObject == null || !dataObject.isJsonObject()) {
                                return;
                            }
                            JsonArray jsonArray = dataObject.get("product_list").getAsJsonArray();
                            Gson gson = new Gson();
                            // Serializing the array back to text and parsing it with a TypeToken
                            // gives Gson the element type, which the List's erased generic type
                            // would not carry.
                            List<AppProductInfo> userInfoList = gson.fromJson(gson.toJson(jsonArray), new TypeToken<List<AppProductInfo>>() {
                            }.getType());
                            // postValue may be called from any thread; LiveData delivers on the
                            // main thread, and of several posts made before delivery only the last
                            // arrives.
                            appProductInfos.postValue(userInfoList);
                        } else {
                            String msg = root.get("msg").getAsString();
                            Log.e("PayViewModel", "getAppProductList msg:" + msg);
                        }
                    }
                } catch (IOException e) {
                    Log.e("PayViewModel", "getAppProductList read error:" + e.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                Log.e("PayViewModel", "getAppProductList error:" + msg);
            }

            @Override
            public void onHandlerStart() {

            }
        });
    }

    /**
     * On success the result goes to the field picked by payType: 0 fills aliPayPreId, 1 fills
     * wxPayPreId, and any other value posts nothing.
     */
    public void getAppPayPreId(LifecycleOwner lifecycleOwner, String packageName, final String productName, int num, final int payType) {
        ApiClient.createOrder(lifecycleOwner, packageName, productName, num, payType, new ResultCallback2<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody result) {
                try {
                    JsonElement root = JsonParser.parseString(result.string());
                    if (root.isJsonObject()) {
                        JsonObject object = root.getAsJsonObject();
                        int code = object.get("status").getAsInt();
                        if (code == 10000) {
                            if (payType == 0) {
                                // For payType 0 the data field is a plain string, stored as the
                                // pay URL.
                                String data = object.get("data").getAsString();
                                OrderPayEntity orderPayEntity = new OrderPayEntity();
                                orderPayEntity.setPayUrl(data);
                                aliPayPreId.postValue(orderPayEntity);
                            } else if (payType == 1) {
                                // For payType 1 the data field is an object that must carry all
                                // seven keys read below, with timestamp read as a long.
                                JsonElement jsonElement = object.get("data");
                                JsonObject dataObject = jsonElement.getAsJsonObject();
                                if (dataObject == null || !dataObject.isJsonObject()) {
                                    return;
                                }
                                WxPayPreIDInfo info = new WxPayPreIDInfo();
                                info.setAppid(dataObject.get("appid").getAsString());
                                info.setPackagevalue(dataObject.get("packagevalue").getAsString());
                                info.setSign(dataObject.get("sign").getAsString());
                                info.setPrepayid(dataObject.get("prepayid").getAsString());
                                info.setPartnerid(dataObject.get("partnerid").getAsString());
                                info.setNoncestr(dataObject.get("noncestr").getAsString());
                                info.setTimestamp(dataObject.get("timestamp").getAsLong());

                                wxPayPreId.postValue(info);
                            }
                        } else {
                            String msg = object.get("msg").getAsString();
                            Log.e("PayViewModel", "getAppPayPreId msg:" + msg);
                            // Status 1001 or 1002 also posts false to tokenVaild, before payError
                            // receives the same msg.
                            if (code == 1001 || code == 1002) {
                                tokenVaild.postValue(false);
                            }
                            payError.postValue(msg);
                        }
                    }
                } catch (IOException e) {
                    Log.e("PayViewModel", "getAppPayPreId read error:" + e.getMessage());
                    payError.postValue(e.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                // A transport failure posts null to the field matching payType, so its observers
                // are notified; other payType values only log.
                if (payType == 0) {
                    aliPayPreId.postValue(null);
                } else if (payType == 1) {
                    wxPayPreId.postValue(null);
                }
                Log.d("PayViewModel", "getAppPayPreId error:" + msg);
            }

            @Override
            public void onHandlerStart() {

            }
        });
    }

    /**
     * Reports to callback: onPaid with the whole reply object and the type on status 10000,
     * onError with msg otherwise. Non-object replies, read errors and transport failures do not
     * reach the callback.
     */
    public void orderPayStatus(LifecycleOwner lifecycleOwner, String platform, String orderId, String type,
                               OrderStatusCallback callback) {
        ApiClient.payStatus(lifecycleOwner, platform, orderId, type, new ResultCallback2<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody result) {
                try {
                    JsonElement rootElement = JsonParser.parseString(result.string());
                    if (rootElement.isJsonObject()) {
                        JsonObject root = rootElement.getAsJsonObject();
                        int code = root.get("status").getAsInt();
                        if (code == 10000) {
                            callback.onPaid(root, "ali", type);
                        } else {
                            String msg = root.get("msg").getAsString();
                            Log.e("PayViewModel", "getAppPayPreId msg:" + msg);
                            callback.onError(msg);
                        }
                    }
                } catch (IOException e) {

                }
            }

            @Override
            public void onFailed(String msg) {
                Log.d("PayViewModel", "getAppPayPreId error:" + msg);
            }

            @Override
            public void onHandlerStart() {

            }
        });
    }
}
