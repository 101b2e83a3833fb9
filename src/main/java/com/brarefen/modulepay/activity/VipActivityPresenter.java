/*
 * Runs the payment flow for a VIP purchase screen. requestData asks the PayViewModel for a
 * pre-payment order. Observers attached in the constructor read the model's LiveData results and
 * either start a WeChat Pay request or run an Alipay PayTask, then report the outcome to the
 * PayView. unbind fetches user info again and passes the refreshed state to the view. When the
 * model reports a bad token, the stored login is cleared and an event is posted on the default
 * EventBus.
 */
package com.brarefen.modulepay.activity;

import app.core.AccountApi;
import app.core.DataCallback;
import org.greenrobot.eventbus.EventBus;
import app.core.LifecyclePresenter;
import core.PayView;
import app.core.RequestCodes;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.modulepay.entity.OrderPayEntity;
import com.brarefen.modulepay.entity.WxPayPreIDInfo;
import com.brarefen.modulepay.model.PayViewModel;
import com.brarefen.modulepay.util.VtbNetUrl;
import com.lorvadex.module_user.entity.EventEntity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class VipActivityPresenter extends BaseCommonPresenter<PayView> implements LifecyclePresenter {


    public Activity activity;
    public IWXAPI wxApi;
    /**
     * Created once per presenter. Its LiveData fields are observed with observeForever, so
     * delivery does not depend on any LifecycleOwner.
     */
    public final PayViewModel payViewModel = new PayViewModel();
    public final AccountApi userRepository = new AccountApi();


    public VipActivityPresenter(Activity activity, PayView view) {
        super(view);
        this.activity = activity;
        // Observers are attached here, before any requestData call, so every pre-pay result the
        // model publishes reaches the view.
        observeViewModel();
    }

    @Override
    public void requestData(LifecycleOwner lifecycleOwner, String token, String payId, int payType, int versionId) {
        // Nothing is returned here. The pre-pay result arrives later through the wxPayPreId or
        // aliPayPreId observers registered in observeViewModel.
        payViewModel.getAppPayPreId(lifecycleOwner, token, payId, payType, versionId);
    }

    @Override
    public void unbind(LifecycleOwner lifecycleOwner) {
        // With no stored user there is no network call, and the view is told the refresh failed.
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity != null) {
            AccountApi.fetchUserInfo(lifecycleOwner, userInfoEntity.getToken(), new DataCallback<UserInfoEntity>() {
                @Override
                public void onHandlerStart() {

                }

                @Override
                public void onTokenError(int errorCode, String errorMsg) {
                    view.refreshPayInfo(false, null);
                }

                @Override
                public void onSuccess(UserInfoEntity userInfoEntity) {
                    // On success, 0 is stored under the VIP preference key before the fresh entity
                    // is handed to the view.
                    SharedPreferencesUtil.putInt(getActivity(), VtbNetUrl.BASE_SP_KEY_VIP, 0);
                    view.refreshPayInfo(true, userInfoEntity);
                }

                @Override
                public void onFailed(String msg) {
                    view.refreshPayInfo(false, null);
                }
            });
        } else {
            view.refreshPayInfo(false, null);
        }
    }

    public final void sendWxPayRequest(WxPayPreIDInfo wxPayPreIDInfo) {
        // A new IWXAPI is created on every call and registered with the app id from the server's
        // pre-pay info, not with a fixed id.
        wxApi = WXAPIFactory.createWXAPI(activity, null);
        wxApi.registerApp(wxPayPreIDInfo.getAppid());
        PayReq request = new PayReq();
        request.appId = wxPayPreIDInfo.getAppid();
        request.partnerId = wxPayPreIDInfo.getPartnerid();
        request.prepayId = wxPayPreIDInfo.getPrepayid();
        request.packageValue = wxPayPreIDInfo.getPackagevalue();
        request.nonceStr = wxPayPreIDInfo.getNoncestr();
        // PayReq takes the timestamp as a String, so the numeric value is converted by
        // concatenation.
        request.timeStamp = "" + wxPayPreIDInfo.getTimestamp();
        request.sign = wxPayPreIDInfo.getSign();
        wxApi.sendReq(request);
    }


    public final void startAliPay(String url) {
        // PayTask blocks, so it runs off the main thread
        Observable.just(1).map(new Function<Integer, Map<String, String>>() {
            @Override
            public Map<String, String> apply(Integer integer) throws Exception {
                // The PayTask is built with the held Activity, so a payment started after that
                // field changes uses the new one.
                PayTask alipay = new PayTask(getActivity());
                return alipay.payV2(url, true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Map<String, String> resultMap) {
                        // Only the exact status "9000" counts as success. For example, "6001" or a
                        // map without that key reports false.
                        String resultStatus = resultMap.get("resultStatus");
                        if (resultStatus != null && resultStatus.equals("9000")) {
                            view.PayStatus(true);
                        } else {
                            view.PayStatus(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An exception thrown by payV2 inside map ends up here and is reported as
                        // a failed payment.
                        view.PayStatus(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private Activity getActivity() {
        return activity;
    }

    public final void observeViewModel() {
        payViewModel.wxPayPreId.observeForever(new androidx.lifecycle.Observer<WxPayPreIDInfo>() {
            @Override
            public void onChanged(WxPayPreIDInfo wxPayPreIDInfo) {
                // When the info is null, no payment starts, but the view is still told whether the
                // order was created.
                if(wxPayPreIDInfo != null ) {
                    // The pay app id is saved under "WXAPI_KEY" before the request is sent.
                    SharedPreferencesUtil.putString(getActivity(),"WXAPI_KEY",wxPayPreIDInfo.getAppid());
                    forwardWxPay(wxPayPreIDInfo);
                }
                // Reported after sendWxPayRequest returns, so true means the request was sent, not
                // that payment succeeded.
                view.createOrderIdFinish(wxPayPreIDInfo != null);
            }
        });

        payViewModel.aliPayPreId.observeForever(new androidx.lifecycle.Observer<OrderPayEntity>() {
            @Override
            public void onChanged(OrderPayEntity orderPayEntity) {
                // On the Alipay path, createOrderIdFinish is called only when the order is null,
                // so it always gets false. Success and failure come later through PayStatus.
                if(orderPayEntity != null) {
                    forwardAliPay(orderPayEntity.getPayUrl());
                }else{
                    view.createOrderIdFinish(orderPayEntity != null);
                }
            }
        });

        payViewModel.payError.observeForever(new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The model's message is passed to the view unchanged.
                view.startPayError(s);
            }
        });

        payViewModel.tokenVaild.observeForever(new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only false acts. In that case the view is notified first, then the stored login
                // is cleared, then an event carrying RequestCodes.requestCamera is posted.
                if (aBoolean == false) {
                    view.tokenFaild();
                    UserInfoUtils.getInstance().clearLoginInfo();
                    EventBus.getDefault().post(new EventEntity(RequestCodes.requestCamera, null));
                }
            }
        });
    }

    /**
     * Forwards to sendWxPayRequest with no extra checks. Non-null is already checked in the
     * observer.
     */
    private void forwardWxPay(WxPayPreIDInfo wxPayPreIDInfo) {
        sendWxPayRequest(wxPayPreIDInfo);
    }

    private void forwardAliPay(String url) {
        startAliPay(url);
    }

}
