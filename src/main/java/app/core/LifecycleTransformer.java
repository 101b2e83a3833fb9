/*
 * A transformer that ends any RxJava stream type once the given lifecycle Observable emits. Each
 * apply overload turns that observable into the stop signal that fits its own stream type.
 * Equality and hashing follow the wrapped observable, so two transformers built on the same
 * observable are interchangeable.
 */
package app.core;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

import javax.annotation.ParametersAreNonnullByDefault;

import org.reactivestreams.Publisher;

/**
 * LifecycleTransformer 提供与 Lifecycle 绑定的 transformer
 *
 */
@ParametersAreNonnullByDefault
public final class LifecycleTransformer<T> implements
        ObservableTransformer<T, T>,
        FlowableTransformer<T, T>,
        SingleTransformer<T, T>,
        MaybeTransformer<T, T>,
        CompletableTransformer {

    public final Observable<?> observable;

    public LifecycleTransformer(Observable<?> observable) {
        ObjectUtils.requireNonNull(observable, "observable == null");
        this.observable = observable;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // The upstream completes once the lifecycle observable emits.
        return upstream.takeUntil(observable);
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        // firstOrError turns the lifecycle into a Single. When it succeeds, the upstream Single
        // ends with an error, because a Single cannot finish without a value.
        return upstream.takeUntil(observable.firstOrError());
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        // A Maybe may finish empty, so here the lifecycle event completes the upstream without a
        // value.
        return upstream.takeUntil(observable.firstElement());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // The upstream races against the lifecycle items mapped by
        // RxErrorHandlers.CANCEL_ERROR_MAPPER; whichever terminates first decides the outcome, and
        // the other is disposed.
        return Completable.ambArray(upstream,
                observable.flatMapCompletable(RxErrorHandlers.CANCEL_ERROR_MAPPER));
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // LATEST keeps only the newest lifecycle item while the stop signal has not yet been
        // requested.
        return upstream.takeUntil(observable.toFlowable(BackpressureStrategy.LATEST));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LifecycleTransformer<?> that = (LifecycleTransformer<?>) o;
        return observable.equals(that.observable);
    }

    @Override
    public int hashCode() {
        return observable.hashCode();
    }

    @Override
    public String toString() {
        return "LifecycleTransformer{" +
                "observable=" + observable +
                '}';
    }

}
