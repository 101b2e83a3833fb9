package app.core;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * Receives the popup and the new page index whenever the viewer changes page.
 */
public interface ImageViewerListener {

    /**
     * @param popupView 弹窗view
     * @param position  位置
     */
    void onPageChanged(@NonNull ImageViewerPopupView popupView, int position);
}
