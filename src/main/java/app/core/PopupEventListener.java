/*
 * Callbacks for popup lifecycle and interaction events: show, hide, dismiss, attach, prepare, back
 * press, outside clicks, and scroll or page changes with position data. Only onBackPressed returns
 * a value.
 */
package app.core;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupEventListener {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void onPrepared(BasePopupView popupView);

    /**
     * 按返回键
     *
     * @param popupView BasePopupView
     */
    boolean onBackPressed(BasePopupView popupView);

    void onHide(BasePopupView popupView);

    void onAttached(BasePopupView popupView);


    void onScrolled(BasePopupView popupView, int pos, float offset, boolean isDragging);

    void onPageChanged(BasePopupView popupView, int toPosition);

    /**
     * 点击外部
     *
     * @param popupView BasePopupView
     */
    void onClickOutside(BasePopupView popupView);
}
