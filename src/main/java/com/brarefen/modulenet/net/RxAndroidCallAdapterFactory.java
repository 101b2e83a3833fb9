/*
 * Retrofit asks each registered factory for a call adapter, and this one answers only for
 * `AndroidObservable<X>` return types. It rebuilds that type as `Observable<X>`, lets the stock
 * RxJava 3 factory adapt it, and wraps the resulting adapter in `AndroidCallAdapter`. Any other
 * return type gets null, so Retrofit moves on to the next factory.
 */
package com.brarefen.modulenet.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Lets service methods return {@link AndroidObservable}: the call is adapted as an RxJava
 * Observable of the same type and wrapped by {@link AndroidCallAdapter}.
 */
public final class RxAndroidCallAdapterFactory extends CallAdapter.Factory {
    /**
     * Delegate that does the real adaptation once the return type has been rewritten as an
     * Observable.
     */
    private final RxJava3CallAdapterFactory original = RxJava3CallAdapterFactory.create();

    public static RxAndroidCallAdapterFactory create() {
        return new RxAndroidCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A raw `AndroidObservable` with no type argument also falls through to null, because
        // there is no item type to pass on.
        if (getRawType(returnType) != AndroidObservable.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For `AndroidObservable<? extends User>` this yields `User`, the upper bound of the first
        // argument.
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        // A synthetic `Observable<item>` type, since the RxJava 3 factory only handles return
        // types whose raw class is one of its own Rx types.
        Type observableType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{item};
            }

            @Override
            public Type getRawType() {
                return Observable.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        return new AndroidCallAdapter<>(original.get(observableType, annotations, retrofit));
    }
}
