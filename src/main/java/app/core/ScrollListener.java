package app.core;

import android.view.View;

/**
 * 提供给外部调用的滚动事件监听
 */
public interface ScrollListener {
    /**
     * 滚动事件
     *
     * @param scrollState   状态信息
     * @param lastPosition  上次位置
     * @param topSectionView  当前view
     */
    void onScrollStateChanged(int scrollState, int lastPosition, View topSectionView);

    /**
     * 滚动中
     *
     * @param lastPosition  上次位置
     * @param height        高度
     * @param heightDifference  高度差
     * @param topSectionView  当前view
     */
    void onScrollChanged(int lastPosition, int height, int heightDifference, View topSectionView);
}
