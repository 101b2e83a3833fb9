/*
 * Wraps another Retrofit call adapter. The wrapped adapter turns the call into an Observable,
 * which is then passed through AndroidObservable.create, and the response type comes from the
 * wrapped adapter unchanged.
 */
package com.brarefen.modulenet.net;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * 自定义CallAdapter适配Rxjava Observable<T>的返回结果
 **/
public class AndroidCallAdapter<R> implements CallAdapter<R, Object> {
    private CallAdapter<R, ?> mCallAdapter;

    public AndroidCallAdapter(CallAdapter<R, ?> callAdapter) {
        mCallAdapter = callAdapter;
    }

    @Override
    public Object adapt(@NonNull Call<R> call) {
        // The cast assumes the wrapped adapter produces an Observable; any other result type fails
        // here with a ClassCastException.
        Observable observable = (Observable<R>) mCallAdapter.adapt(call);
        if (observable == null) {
            return null;
        }
        return AndroidObservable.create(observable);
    }

    @Override
    public Type responseType() {
        return mCallAdapter.responseType();
    }
}
