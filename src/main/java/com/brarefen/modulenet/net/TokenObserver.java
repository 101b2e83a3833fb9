/*
 * Shows each failure as a short toast, then sends status 602, which the converter raises for a
 * token error, to onTokenError and any other failure to onError with only the message.
 */
package com.brarefen.modulenet.net;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 默认的Observer，弹出 Toast，登陆失效时回调 onTokenError
 *
 */
public abstract class TokenObserver<T> extends ResponseObserver<T> {

    @Override
    public boolean isShowToast() {
        return true;
    }


    public abstract void onError(String errorMessage);

    public abstract void onTokenError(int errorCode, String message);

    @Override
    public void onFail(int errorCode, String message) {
        if (isShowToast()) {
            ToastUtils.showShort(message);
        }
        if(errorCode == 602){
            onTokenError(errorCode,message);
        }else {
            onError(message);
        }
    }

}
