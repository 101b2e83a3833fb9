/*
 * Base Observer that turns a request's outcome into a small set of callbacks. A value goes to
 * onSuccess, and each error becomes either onFail with an integer code and a message, or
 * onSuccess(null) for a response without data. onFinish runs after each onNext and after each
 * onError. onComplete does nothing, so onFinish fires once per emitted value rather than at
 * completion. Subclasses decide how onFail is presented.
 */
package com.brarefen.modulenet.net;

import com.google.gson.JsonParseException;
import com.brarefen.modulenet.net.exception.NoDataExceptionException;
import com.brarefen.modulenet.net.exception.ServerResponseException;
import com.brarefen.modulenet.net.exception.TokenErrorResponseException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ResponseObserver<T> implements Observer<T> {
    @Override
    public  void onSubscribe(Disposable d){

    }

    public abstract void onSuccess(T t);

    public  void onFinish(){

    }
    public abstract void onFail(int errorCode, String message);

    public abstract boolean isShowToast();

    @Override
    public void onNext(T t) {
        onSuccess(t);
        onFinish();
    }
    @Override
    public void onError(Throwable e) {
        ExceptionReason reason;
        // HttpException, raised for a non-2xx HTTP response, maps to BAD_NETWORK and so reaches
        // onFail with code 10002.
        if (e instanceof HttpException) {             //   HTTP错误
            reason = ExceptionReason.BAD_NETWORK;
            onException(reason);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {   //   连接错误
            reason = ExceptionReason.CONNECT_ERROR;
            onException(reason);
        } else if (e instanceof InterruptedIOException) {   //  连接超时
            reason = ExceptionReason.CONNECT_TIMEOUT;
            onException(reason);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {                   //json解析错误
            reason = ExceptionReason.PARSE_ERROR;
            onException(reason);
        }  else if (e instanceof ServerResponseException) {   //判断服务器返回的错误异常，统一处理。

            // Server-side errors bypass onException and hand the server's own status code and
            // message straight to onFail.
            onFail(((ServerResponseException) e).getErrorCode(), e.getMessage());
        }else if (e instanceof NoDataExceptionException) {
            //状态码是10000，但是没有Data，注意这里调用的是 onSuccess。不一定是失败，如果数据是 null 的可能。或者没有 data 字段。
            onSuccess(null);
        }  else if (e instanceof TokenErrorResponseException) {
            onFail(((TokenErrorResponseException) e).getErrorCode(), e.getMessage());
        } else {
            reason = ExceptionReason.UNKNOWN_ERROR;
            onException(reason);
        }
        onFinish();
    }

    @Override
    public void onComplete() {

    }

    /**
     * 请求网络失败原因
     */
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,

        UNKNOWN_ERROR,
    }

    /**
     * 默认异常处理
     */
    public void onException(ExceptionReason reason) {
        // Example: an UnknownHostException becomes CONNECT_ERROR and then onFail(10003, the
        // network failure message). The local codes 10001–10005 differ from the server statuses
        // 10000 and 602.
        int errorCode;
        String errorMsg;
        switch (reason) {
            case CONNECT_ERROR:
                errorCode = 10003;
                errorMsg = "网络连接失败,请检查网络";
                break;
            case CONNECT_TIMEOUT:
                errorCode = 10004;
                errorMsg = "连接超时,请稍后再试";
                break;
            case BAD_NETWORK:
                errorCode = 10002;
                errorMsg = "服务器异常";
                break;
            case PARSE_ERROR:
                errorCode = 10001;
                errorMsg = "解析服务器响应数据失败";
                break;
            default:
                errorCode = 10005;
                errorMsg = "未知错误";
                break;
        }
        onFail(errorCode, errorMsg);
    }


}
