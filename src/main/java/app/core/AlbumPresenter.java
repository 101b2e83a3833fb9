/*
 * A presenter contract that adds a reload action and message and error reporting to BasePresenter.
 */
package app.core;

import com.brarefen.common.base.BasePresenter;

public interface AlbumPresenter extends BasePresenter {
    void reload();

    public void showMessage(String message);

    public void showError(String message);
}
