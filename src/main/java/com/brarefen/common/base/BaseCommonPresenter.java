package com.brarefen.common.base;

import com.brarefen.common.api.ApiWrapper;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.entitys.APIException;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Presenter base that holds its view and runs requests off the main thread, answering on it. A
 * view that is a {@link BaseView} is told to hide its loading indicator when an answer arrives.
 */
public class BaseCommonPresenter<V> implements BasePresenter {
    protected V view;
    protected final Gson mGson = new Gson();
    protected final ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    public <T> void newMyConsumer(Observable<T> observable, SimpleMyCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    hideLoading();
                    callBack.onNext(t);
                }, e -> {
                    hideLoading();
                    callBack.onError(e instanceof HttpException
                            ? new APIException(((HttpException) e).code(), e.getMessage())
                            : new APIException(-1, String.valueOf(e.getMessage())));
                });
    }

    private void hideLoading() {
        if (view instanceof BaseView) ((BaseView) view).hideLoading();
    }
}
