package com.lorvadex.module_user.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.ResultCallback2;

/**
 * A screen's model: {@link #loading} is true while one of its requests is under way.
 */
public class BaseViewModel extends ViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * A callback that keeps {@link #loading} and hands the result to the given handlers.
     */
    protected <T> ResultCallback2<T> request(Success<T> onSuccess, Failure onFailed) {
        return new ResultCallback2<T>() {
            @Override
            public void onHandlerStart() {
                loading.setValue(true);
            }

            @Override
            public void onSuccess(T result) {
                loading.setValue(false);
                onSuccess.handle(result);
            }

            @Override
            public void onFailed(String msg) {
                loading.setValue(false);
                if (onFailed != null) onFailed.handle(msg);
            }
        };
    }

    protected interface Success<T> {
        void handle(T result);
    }

    protected interface Failure {
        void handle(String msg);
    }
}
