/*
 * Adds one navigation callback, toMain, to the BaseView contract.
 */
package app.core;

import com.brarefen.common.base.BaseView;

public interface MainView extends BaseView {
    void toMain();
}
