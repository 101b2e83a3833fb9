/*
 * Shows each failure message as a short toast, then passes only the message to onError(String),
 * dropping the error code; this overload is separate from Observer.onError(Throwable).
 */
package com.brarefen.modulenet.net;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 默认的Observer，弹出 Toast
 */
public abstract class DefaultObserver<T> extends ResponseObserver<T> {

    @Override
    public boolean isShowToast() {
        return true;
    }

    public abstract void onError(String message);
    @Override
    public void onFail(int errorCode, String message) {
        if (isShowToast()) {
            ToastUtils.showShort(message);
        }
        onError(message);
    }
}
