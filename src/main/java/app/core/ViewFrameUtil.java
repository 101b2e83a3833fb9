package app.core;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

/**
 * View帧工具类
 * 用于在下一个渲染循环中执行操作
 *
 */
public class ViewFrameUtil {

    /**
     * 在下一个帧执行
     * 
     * @param view 视图
     * @param runnable 任务
     */
    public static void postOnFrame(View view, Runnable runnable) {
        // Below API 16 postOnAnimation does not exist, so a 16 ms delay stands in for one frame at
        // about 60 fps.
        if (Build.VERSION.SDK_INT >= 16) {
            postOnAnimationFrame(view, runnable);
        } else {
            view.postDelayed(runnable, 16L);
        }
    }

    /**
     * 在动画帧执行
     * 
     * @param view 视图
     * @param runnable 任务
     */
    @TargetApi(16)
    public static void postOnAnimationFrame(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
