/*
 * Binds Observables to an Android lifecycle owner through RxLifecycle. It also records each
 * subscription made through with(), so a caller can cut them all at once with dispose().
 */
package com.brarefen.modulenet.net;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class LifecycleProvider {
    private final com.trello.rxlifecycle4.LifecycleProvider<Lifecycle.Event> mLifecycleProvider;
    @NonNull
    private CompositeDisposable mCompositeDisposable;

    private LifecycleProvider(com.trello.rxlifecycle4.LifecycleProvider<Lifecycle.Event> provider) {
        mCompositeDisposable = new CompositeDisposable();
        mLifecycleProvider = provider;
    }

    public LifecycleProvider(LifecycleOwner owner) {
        this(AndroidLifecycle.createLifecycleProvider(owner));
    }
    public void dispose(){
        mCompositeDisposable.clear();
    }

    public <T> Observable<T> with(Observable<T> upstream){
        return upstream.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Each subscription's disposable is collected here; dispose() later calls clear(),
                // which disposes all collected ones while leaving the container usable for new
                // subscriptions.
                mCompositeDisposable.add(disposable);
            }
        }).compose(mLifecycleProvider.bindToLifecycle());
    }

}
