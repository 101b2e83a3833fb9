/*
 * Validates account input, calls the account endpoints of a Retrofit service and passes each
 * outcome to a caller's callback, for flows such as password reset and change, verification codes,
 * registration, login, phone binding and token checks. All methods share one static service
 * instance, which is built when the class loads and rebuilt by initService if it is still null.
 * Each request method first runs local checks that show a toast and return early. It then calls
 * onHandlerStart, builds a body (a map, a JSON RequestBody or an AES-encrypted JSON string) and
 * subscribes with a DefaultObserver or TokenObserver that forwards success or failure. Login and
 * both register methods store the returned user in UserInfoUtils before the callback runs, and
 * fetchUserInfo merges into that stored user and persists it.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.modulenet.net.DefaultObserver;
import com.brarefen.modulenet.net.RetrofitUtils;
import com.brarefen.modulenet.net.TokenObserver;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.AESUtils;
import com.lorvadex.module_user.utils.NetConstants;
import com.lorvadex.module_user.utils.UserInfoUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * Stateless static facade: callers never create an instance, and every request goes through the
 * shared accountService field.
 */
public class AccountApi {

    /**
     * Shared Retrofit proxy for AccountService; public and mutable, so any code that sets it to
     * null causes the next initService call to build a new one.
     */
    public static AccountService accountService;

    /**
     * Application id that sendPhoneCode puts in its body; the other methods take their app id as a
     * parameter instead.
     */
    public static String appId = "YOUR_APP_ID";

    static {
        // Builds the service as soon as the class loads, so a request method runs against a ready
        // proxy even before it calls initService itself.
        initService();
    }

    /**
     * Lazy, idempotent creation: if the field already holds a proxy nothing happens, otherwise a
     * builder from retrofitBuilder creates one for AccountService.
     */
    public static void initService() {
        if (accountService == null) {
            accountService = retrofitBuilder().build().create(AccountService.class);
        }
    }

    /**
     * 找回密码
     */
    public static void resetPassword(LifecycleOwner lifecycleOwner, String appID,
                                     String mMobile, String mPassword, String mConfirmMobile, String mRepPass, String mVerifyCode, ResultCallback2<Boolean> callback) {
        // Checks run in a fixed order and stop at the first failure with a toast; the callback
        // gets neither onHandlerStart nor onFailed in that case, so callers must not wait for it
        // after invalid input.
        if (TextUtils.isEmpty(mMobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Phone rule used across the class: the number must start with "1" and be exactly 11
        // characters, so "13800000000" passes while "1380000000" (10 characters) and "23800000000"
        // fail.
        if (!mMobile.startsWith("1") || mMobile.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(mPassword)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(mConfirmMobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!mConfirmMobile.startsWith("1") || mConfirmMobile.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(mRepPass)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // The minimum length is 8, so a password of exactly 8 characters passes and one of 7 is
        // rejected.
        if (mPassword.length() < 8) {
            ToastUtils.showShort("密码必须大于8位");
            return;
        }
        if (mRepPass.length() < 8) {
            ToastUtils.showShort("密码必须大于8位");
            return;
        }
        // Matching checks come after the format checks, so a mismatch is only reported once both
        // values are individually well formed.
        if (!mPassword.equals(mRepPass)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        if (!mMobile.equals(mConfirmMobile)) {
            ToastUtils.showShort("两次输入的手机号不一致");
            return;
        }
        if (StringUtils.isEmpty(mVerifyCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // Ensures the proxy exists before onHandlerStart and before the request is built.
        initService();
        callback.onHandlerStart();
        // Form-style map sent with the forget-password URL from NetConstants; only the first phone
        // and password are sent, since the confirmations were already checked to be equal.
        Map<String, String> forgetMap = new HashMap<>();
        forgetMap.put("appid", appID);
        forgetMap.put("phone", mMobile);
        forgetMap.put("newpassword", mPassword);
        forgetMap.put("phoneCode", mVerifyCode);
        accountService.resetPassword(NetConstants.getForgetPassword(), forgetMap).with(lifecycleOwner).subscribe(new DefaultObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody s) {
                // Reads the raw body and parses it by hand instead of using a typed response.
                try {
                    String respString = s.string();
                    JsonElement element = JsonParser.parseString(respString);
                    // A body that is not a JSON object produces no callback at all.
                    if (element.isJsonObject()) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        int status = jsonObject.get("status").getAsInt();
                        // Status 10000 takes the success branch; any other status hands the
                        // server's msg field to onFailed.
                        if (status == 10000) {
                            JsonElement data = jsonObject.get("data").getAsJsonObject();
                            if (data != null && data.isJsonObject()) {
                                // The data object is mapped to UserInfoEntity only to confirm that
                                // a user came back; the caller receives just true.
                                UserInfoEntity userInfoEntity = new Gson().fromJson(data, UserInfoEntity.class);
                                if (userInfoEntity != null) {
                                    callback.onSuccess(true);
                                } else {
                                    callback.onFailed("密码修改失败");
                                }
                            }
                        } else {
                            String msg = jsonObject.get("msg").getAsString();
                            Log.e("PayViewModel", "getAppProductList msg:" + msg);
                            callback.onFailed(msg);
                        }
                    }
                } catch (IOException ignore) {

                }
            }

            @Override
            public void onError(String e) {
                // Transport or server errors reported by DefaultObserver arrive as a message
                // string and go straight to onFailed.
                callback.onFailed(e);
            }
        });
    }

    /**
     * 修改密码
     */
    public static void changePassword(LifecycleOwner lifecycleOwner, String appID,
                                      String mMobile, String oldPassword, String newPassword, String confirmPassword, ResultCallback2<Boolean> callback) {
        // Same phone rule as resetPassword, then the old, new and confirmation passwords are each
        // checked for emptiness and a minimum length of 8.
        if (TextUtils.isEmpty(mMobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!mMobile.startsWith("1") || mMobile.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (oldPassword.length() < 8) {
            ToastUtils.showShort("密码必须大于8位");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (newPassword.length() < 8) {
            ToastUtils.showShort("新密码必须大于8位");
            return;
        }
        if (confirmPassword.length() < 8) {
            ToastUtils.showShort("新密码必须大于8位");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.showShort("两次输入的密码不一样！");
            return;
        }
        // Rejects a new password identical to the old one after the confirmation check, so
        // "abcdefgh" as both old and new is stopped here with its own toast.
        if (oldPassword.equals(newPassword)) {
            ToastUtils.showShort("新密码不能和旧密码一样！");
            return;
        }
        // Unlike resetPassword, onHandlerStart runs before initService here; both steps happen
        // before the request is made.
        callback.onHandlerStart();
        initService();
        // Sent as a map through changePassword, with no URL argument, unlike resetPassword.
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("password", oldPassword);
        bodyMap.put("newpassword", newPassword);
        bodyMap.put("phone", mMobile);
        bodyMap.put("appid", appID);
        accountService.changePassword(bodyMap).with(lifecycleOwner).subscribe(new DefaultObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody s) {
                try {
                    String respString = s.string();
                    JsonElement element = JsonParser.parseString(respString);
                    // Response handling matches resetPassword: status 10000 plus a data object
                    // yields onSuccess(true), any other status yields onFailed with msg, and a
                    // non-object body or a read error yields nothing.
                    if (element.isJsonObject()) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        int status = jsonObject.get("status").getAsInt();
                        if (status == 10000) {
                            JsonElement data = jsonObject.get("data").getAsJsonObject();
                            if (data != null && data.isJsonObject()) {
                                UserInfoEntity userInfoEntity = new Gson().fromJson(data, UserInfoEntity.class);
                                if (userInfoEntity != null) {
                                    callback.onSuccess(true);
                                } else {
                                    callback.onFailed("密码修改失败");
                                }
                            }
                        } else {
                            String msg = jsonObject.get("msg").getAsString();
                            Log.e("PayViewModel", "getAppProductList msg:" + msg);
                            callback.onFailed(msg);
                        }
                    }
                } catch (IOException ignore) {
                }
            }

            @Override
            public void onError(String e) {
                callback.onFailed(e);
            }
        });
    }

    /**
     * 发送手机验证码
     */
    public static void sendAccountCode(LifecycleOwner lifecycleOwner, String phone, ResultCallback2<Boolean> callback) {
        // Only the phone format is checked; there is no app id or confirmation field for this
        // request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        callback.onHandlerStart();
        initService();
        Map<String, String> requestPhoneCodeMap = new HashMap<>();
        requestPhoneCodeMap.put("account", phone);
        // The map is turned into a JSON RequestBody with a UTF-8 JSON media type, so the phone is
        // sent under the key "account".
        String json = GsonUtils.toJson(requestPhoneCodeMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // The service returns a typed Boolean, which is forwarded unchanged, including a false
        // value, through onSuccess.
        accountService.sendAccountCode(requestBody).with(lifecycleOwner).subscribe(new DefaultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean s) {
                callback.onSuccess(s);
            }

            @Override
            public void onError(String e) {
                callback.onFailed(e);
            }
        });
    }

    /**
     * 手机号 + 验证码注册
     */
    public static void registerByPhone(LifecycleOwner lifecycleOwner, String appID, String phone, String password, String confirmPhone, String confirmPassword, String uuid, String code, ResultCallback2<UserInfoEntity> callback) {
        // Validation matches resetPassword: both phone entries are checked for format and
        // equality, both passwords for emptiness, a length of at least 8 and equality, and the
        // code for emptiness.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPhone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!confirmPhone.startsWith("1") || confirmPhone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (password.length() < 8) {
            ToastUtils.showShort("密码必须大于8位");
            return;
        }
        if (confirmPassword.length() < 8) {
            ToastUtils.showShort("密码必须大于8位");
            return;
        }
        if (!password.equals(confirmPassword)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        if (!phone.equals(confirmPhone)) {
            ToastUtils.showShort("两次输入的手机号不一致");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        initService();
        callback.onHandlerStart();
        // Map of mixed value types; platform and gender are sent as the number 0 and nickname as
        // an empty string.
        Map<String, Object> registerMap = new HashMap<>();
        registerMap.put("appid", appID);
        registerMap.put("phone", phone);
        registerMap.put("password", password);
        registerMap.put("phoneCode", code);
        registerMap.put("platform", 0);
        registerMap.put("gender", 0);
        registerMap.put("nickname", ""); //用户昵称
        // Sent to the phone-code register URL from NetConstants; the response is already typed as
        // UserInfoEntity, with no manual JSON parsing.
        accountService.registerByPhone(NetConstants.getRegisterPhoneCodeUrl(), registerMap).with(lifecycleOwner).subscribe(new DefaultObserver<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity json) {
                // The new user is stored in UserInfoUtils before the callback, so a caller reading
                // UserInfoUtils inside onSuccess sees the new account.
                UserInfoUtils.getInstance().setUserInfoEntity(json);
                callback.onSuccess(json);
            }

            @Override
            public void onError(String e) {
                callback.onFailed(e);
            }
        });
    }

    /**
     * Picks the base URL by build flag: AppConfigInfo.APP_DEBUG true uses BASE_DEBUG_URL,
     * otherwise BASE_RELEASE_URL, and hands it to RetrofitUtils for a builder.
     */
    public static Retrofit.Builder retrofitBuilder() {
        return RetrofitUtils.getRetrofitBuilder(AppConfigInfo.APP_DEBUG ? NetConstants.BASE_DEBUG_URL : NetConstants.BASE_RELEASE_URL);
    }

    /**
     * 绑定手机号
     */
    public static void bindPhone(LifecycleOwner lifecycleOwner, String appId, String title, String token, int userID, String phone, String uuid, String code, ResultCallback2<String> callback) {
        // The token is checked first, but it is not added to the request body built below.
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("token为空！");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        callback.onHandlerStart();
        initService();
        // userID is an int, so Gson writes it as a JSON number while the other entries are
        // strings.
        Map<String, Object> bindPhone = new HashMap<>();
        bindPhone.put("appid", appId);
        bindPhone.put("userid", userID);
        bindPhone.put("phone", phone);
        bindPhone.put("password", title);
        bindPhone.put("uuid", uuid);
        bindPhone.put("code", code);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(bindPhone));
        // Whatever string the service returns is passed through without interpretation.
        accountService.bindPhone(requestBody).with(lifecycleOwner).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onError(String e) {
                callback.onFailed(e);
            }
        });
    }

    /**
     * 发送手机验证码
     */
    public static void sendPhoneCode(LifecycleOwner owner, String phone, ResultCallback2<String> callback) {
        // No local validation here: onHandlerStart always runs and the phone is sent as given,
        // even if empty.
        callback.onHandlerStart();
        initService();
        Map<String, String> requestPhoneCodeMap = new HashMap<>();
        requestPhoneCodeMap.put("phone", phone);
        // is_encrypt is sent as the string "1", and the app id comes from the static appId field
        // rather than a parameter.
        requestPhoneCodeMap.put("is_encrypt", "1");
        requestPhoneCodeMap.put("app_id", appId);
        String json = GsonUtils.toJson(requestPhoneCodeMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        accountService.sendPhoneCode(requestBody).with(owner).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onError(String e) {
                callback.onFailed(e);
            }
        });
    }

    /**
     * 提交手机号和图文验证码
     */
    public static void requestPhoneVerification(LifecycleOwner lifecycleOwner, String mobile, String imgCode, String veriCode, ResultCallback2<String> callback) {
        // The order is emptiness, then equality with the second argument, then the shared phone
        // format rule.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!mobile.equals(imgCode)) {
            ToastUtils.showShort("重复输入的手机号不正确");
            return;
        }
        if (!mobile.startsWith("1") || mobile.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        callback.onHandlerStart();
        initService();
        // mobile and veriCode are passed as separate arguments, with no map or body built here.
        accountService.requestPhoneVerification(mobile, veriCode).with(lifecycleOwner).subscribe(new DefaultObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody s) {
                try {
                    String respString = s.string();
                    JsonElement element = JsonParser.parseString(respString);
                    if (element.isJsonObject()) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        int status = jsonObject.get("status").getAsInt();
                        // On status 10000 the data field is read as a string, and only a non-empty
                        // value reaches onSuccess; an empty one produces no callback.
                        if (status == 10000) {
                            String data = jsonObject.get("data").getAsString();
                            if (!StringUtils.isEmpty(data)) {
                                callback.onSuccess(data);
                            }
                        } else {
                            String msg = jsonObject.get("msg").getAsString();
                            Log.e("PayViewModel", "getAppProductList msg:" + msg);
                            callback.onFailed(msg);
                        }
                    }
                } catch (IOException ignore) {
                }
            }

            @Override
            public void onError(String e) {
                callback.onFailed(e);
            }
        });
    }

    /**
     * An empty token shows a toast and returns before onHandlerStart.
     */
    public static void fetchTokenInfo(LifecycleOwner lifecycleOwner, String token, DataCallback<String> callback) {
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("Token无效！");
            return;
        }
        callback.onHandlerStart();
        initService();
        // TokenObserver adds a third outcome: token failures reach callback.onTokenError with the
        // server's code and message instead of onFailed.
        accountService.fetchTokenInfo(token).with(lifecycleOwner).subscribe(new TokenObserver<String>() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(String e) {
                callback.onFailed(e);
            }

            @Override
            public void onTokenError(int code, String msg) {
                callback.onTokenError(code, msg);
            }
        });
    }

    public static void buildAccessTokenBody(LifecycleOwner lifecycleOwner, String code, ResultCallback2<UserInfoEntity> callback) {
        // An empty code shows a toast and returns before onHandlerStart.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("accessToken为空，登录失败！");
            return;
        }
        callback.onHandlerStart();
        initService();
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("type", "5");
        bodyMap.put("access_token", code);
        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(bodyMap));
    }

    /**
     * 用户登录
     */
    public static void loginByPassword(LifecycleOwner lifecycleOwner, String appID, String phone, String password, String uuid, String code, ResultCallback2<UserInfoEntity> callback) {
        // Login checks only the phone format and that a password is present; there is no length
        // rule here, so a 3-character password is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        callback.onHandlerStart();
        initService();
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("appid", appID);
        loginMap.put("phone", phone);
        loginMap.put("password", password);
        loginMap.put("uuid", uuid);
        loginMap.put("code", code);
        loginMap.put("platform", 0);
        // The whole map is serialized with Gson and encrypted through AESUtils, and only the
        // resulting string is sent with the login URL, so the server receives no plain fields.
        String datas = AESUtils.encrypt(new Gson().toJson(loginMap));
        accountService.login(NetConstants.getLoginUrl(), datas).with(lifecycleOwner).
                subscribe(new DefaultObserver<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity s) {
                        // Stores the logged-in user globally before notifying the caller, the same
                        // order as in both register methods.
                        UserInfoUtils.getInstance().setUserInfoEntity(s);
                        callback.onSuccess(s);
                    }

                    @Override
                    public void onError(String e) {
                        callback.onFailed(e);
                    }
                });
    }

    /**
     * 获取图文验证码
     */
    public static void downloadVerifyImage(LifecycleOwner lifecycleOwner, Context context, String uuid, ResultCallback2<String> callback) {
        // No validation: onHandlerStart runs at once and uuid is passed as given to fetch the
        // image.
        callback.onHandlerStart();
        initService();
        accountService.downloadVerifyImage(uuid).with(lifecycleOwner).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Throwable {
                        // With a null context apply returns null; otherwise it returns the file
                        // path, or an empty string if copying failed.
                        if (responseBody.byteStream() != null && context != null) {
                            String path = "";
                            long time = System.currentTimeMillis();
                            // Each call writes a new file in the app cache directory named by the
                            // current millisecond time with a .gif suffix, so two downloads in
                            // different milliseconds never overwrite each other.
                            String destDir = context.getCacheDir() + File.separator + time + ".gif";
                            FileOutputStream fos = new FileOutputStream(new File(destDir));
                            InputStream is = responseBody.byteStream();
                            byte[] b = new byte[1024];
                            int len;
                            try {
                                // Copies in 1024-byte chunks until read returns -1; path is set
                                // only after the whole loop finishes, so a partly written file is
                                // reported as "".
                                while ((len = is.read(b, 0, 1024)) != -1) {
                                    fos.write(b, 0, len);
                                }
                                path = destDir;
                            } catch (IOException e) {
                                Log.e("RequestInfoModel", "read ver code error:" + e.getMessage());
                            } finally {
                                // The output stream is closed in finally, on both the success and
                                // the IOException path.
                                fos.close();
                            }
                            return path;
                        }
                        return null;
                    }
                }).subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        callback.onSuccess(s);
                    }

                    @Override
                    public void onError(String e) {
                        callback.onFailed(e);

                    }
                });
    }

    /**
     * 用户注册
     */
    public static void register(LifecycleOwner lifecycleOwner, String appID, String phone, String password, String confirmPhone, String confirmPassword, String uuid, String code, ResultCallback2<UserInfoEntity> callback) {
        // The same checks as registerByPhone, except that the verification code is not required
        // here.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPhone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!confirmPhone.startsWith("1") || confirmPhone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (password.length() < 8) {
            ToastUtils.showShort("密码必须大于8位");
            return;
        }
        if (confirmPassword.length() < 8) {
            ToastUtils.showShort("密码必须大于8位");
            return;
        }
        if (!password.equals(confirmPassword)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        if (!phone.equals(confirmPhone)) {
            ToastUtils.showShort("两次输入的手机号不一致");
            return;
        }
        initService();
        callback.onHandlerStart();
        Map<String, Object> registerMap = new HashMap<>();
        registerMap.put("appid", appID);
        registerMap.put("phone", phone);
        registerMap.put("password", password);
        registerMap.put("uuid", uuid);
        registerMap.put("code", code);
        registerMap.put("platform", 0);
        // Like login, the body is AES-encrypted JSON of the map, sent with the register URL.
        String datas = AESUtils.encrypt(new Gson().toJson(registerMap));
        accountService.register(NetConstants.getRegisterUrl(), datas).with(lifecycleOwner).subscribe(new DefaultObserver<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity json) {
                UserInfoUtils.getInstance().setUserInfoEntity(json);
                callback.onSuccess(json);
            }

            @Override
            public void onError(String e) {
                callback.onFailed(e);
            }
        });
    }

    /**
     * No local check on the token; it is passed straight to the service.
     */
    public static void fetchUserInfo(LifecycleOwner lifecycleOwner, String token, DataCallback<UserInfoEntity> callback) {
        callback.onHandlerStart();
        initService();
        accountService.fetchUserInfo(token).with(lifecycleOwner).subscribe(new TokenObserver<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity data) {
                // A non-null reply replaces only the nested user info on the entity UserInfoUtils
                // already holds, then saves that whole entity locally; a null reply skips both
                // steps but onSuccess still receives null.
                if (data != null) {
                    UserInfoUtils.getInstance().getUserInfoEntity().setUserInfo(data.getUserInfo());
                    UserInfoUtils.getInstance().saveUserInfoToLocal(UserInfoUtils.getInstance().getUserInfoEntity());
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(String e) {
                callback.onFailed(e);
            }

            @Override
            public void onTokenError(int code, String msg) {
                callback.onTokenError(code, msg);
            }
        });
    }

    /**
     * The empty-token check matches fetchTokenInfo; the literal "1" is passed as the second
     * argument to the service.
     */
    public static void verifyTokenAuth(LifecycleOwner lifecycleOwner, String appID, String uuid, String token, DataCallback<String> callback) {
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("Token无效！");
            return;
        }
        callback.onHandlerStart();
        initService();
        // Token failures arrive through onTokenError with a numeric code, separate from the plain
        // error string given to onFailed.
        accountService.verifyTokenAuth(token, "1", appID, uuid).with(lifecycleOwner).subscribe(new TokenObserver<String>() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onError(String errorMsg) {
                callback.onFailed(errorMsg);
            }

            @Override
            public void onTokenError(int code, String msg) {
                callback.onTokenError(code, msg);
            }
        });
    }

}
