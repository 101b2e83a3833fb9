package app.core;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

/**
 * 自定义的可扩展视图
 */
public interface ExpandableView {
    /**
     * 设置状态监听器
     * @param listener 监听器
     */
    void setStateListener(ScrollBoundaryDecider listener);

    /**
     * 绑定view
     * @param parent view容器
     * @param headerView 头view
     * @param targetView 目标view
     */
    void attachViews(ScrollHelper parent, View headerView, View targetView);

    /**
     * 判断是否处于扩展状态
     */
    boolean isExpanded();

    /**
     * 处于展开动画
     * @param from 开始位置
     * @param to 结束位置
     * @param delay 动画时长
     */
    void animateTo(int from, int to, int delay);

    /**
     * 是否在展开动画中
     * @return true or false
     */
    boolean isAnimating();

    /**
     * 创建动画监听器，用于监听动画的执行进度
     * @param to 目标位置
     * @return 监听器
     */
    ValueAnimator.AnimatorUpdateListener createAnimatorListener(int to);

    /**
     * 事件分发
     * @param event 触摸事件
     */
    void dispatchTouch(MotionEvent event);

    /**
     * 获取view
     * @return 当前view
     */
    @NonNull
    View getView();

    /**
     * 展开view
     * @param expand true 展开，false 收缩
     */
    void setOpen(boolean expand);

    /**
     * 获取展开的view
     * @return view
     */
    @NonNull
    View getTargetView();
}
