package com.brarefen.modulenet.net;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A request's observable that runs on an IO thread and answers on the main thread;
 * {@link #with(LifecycleOwner)} also ends it with its owner's lifecycle.
 */
public class AndroidObservable<T> extends Observable<T> {
    private final Observable<T> upstream;

    private AndroidObservable(Observable<T> upstream) {
        this.upstream = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> AndroidObservable<T> create(Observable<T> upstream) {
        return new AndroidObservable<>(upstream);
    }

    public Observable<T> with(LifecycleOwner owner) {
        return new LifecycleProvider(owner).with(upstream);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(observer);
    }
}
