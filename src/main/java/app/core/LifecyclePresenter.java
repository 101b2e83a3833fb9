/*
 * Presenter contract that ties data requests, and their release, to a LifecycleOwner.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

import com.brarefen.common.base.BasePresenter;

/**
 * Lifecycle 相关控制接口
 */
public interface LifecyclePresenter extends BasePresenter {


    public void unbind(LifecycleOwner owner);

    public void requestData(LifecycleOwner owner,String lastKey, String muColor, int population, int ratio);
}
