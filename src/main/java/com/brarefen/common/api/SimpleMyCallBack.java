package com.brarefen.common.api;

import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.VtbLogUtil;

/**
 * Result of one request started through {@code BaseCommonPresenter.newMyConsumer}. Failures are
 * logged unless a subclass does more.
 */
public abstract class SimpleMyCallBack<T> {
    public void onError(APIException apiException) {
        VtbLogUtil.e("SimpleMyCallBack", apiException.getCode() + " " + apiException.getMessage());
    }

    public abstract void onNext(T t);
}
