/*
 * Keeps a static stack of live activities: addActivity and removeActivity maintain it, and
 * finishAllActivities finishes each entry before emptying it. The exit methods wrap that call so
 * that its errors are only printed. Separately, static helpers walk a view tree depth-first. They
 * drop listeners and drawable callbacks, stop and destroy WebViews, and detach children so the
 * views no longer refer to one another.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.Stack;

/**
 * <p>
 * 应用Activitiy堆栈管理类
 */
public class AppActivityStack {
    /**
     * Both fields are static, so every instance shares one stack; the singleton is created on the
     * first getInstance call.
     */
    public static AppActivityStack sharedInstance;
    public static Stack<Activity> activityStack;

    /**
     * 获取AppActivityStack 单例
     */
    public static AppActivityStack getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new AppActivityStack();
        }
        return sharedInstance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            // The stack is created lazily here and in removeActivity, so either method can be
            // called first.
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 从堆栈移除Activity
     */
    public void removeActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // Removes the first entry equal to the argument; an activity that is not in the stack is
        // left as a no-op.
        activityStack.remove(activity);
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        // Null entries are skipped; the stack is cleared only after every entry has been asked to
        // finish.
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void exitAppSafely(Context context, boolean fullExit) {
        try {
            // An Exception thrown while finishing is printed and swallowed here, so it does not
            // reach the caller of the exit methods.
            finishAllActivities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void exitApp(Context context) {
        exitAppSafely(context, true);
    }

    /**
     * <p/>
     * 递归清空一个视图中的所有元素以及子元素的引用
     */
    public static void clearView(View view) {
        if (view == null) {
            return;
        }
        try {

            // The view's own cache and listeners are cleared before recursing, because
            // clearViewGroup clears only its children's listeners, not those of the group it is
            // given.
            view.destroyDrawingCache();
            clearViewListeners(view);

            if (view instanceof ViewGroup) {
                clearViewGroup((ViewGroup) view);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * <p/>
     * 清空视图的事件和图片引用
     */
    public static void clearViewListeners(View view) {
        try {
            view.setOnClickListener(null);

            view.setOnCreateContextMenuListener(null);

            view.setOnFocusChangeListener(null);
            view.setOnKeyListener(null);

            view.setOnLongClickListener(null);
            view.setOnClickListener(null);

        } catch (Throwable e) {
        }

        Drawable viewDrawable = view.getBackground();

        if (viewDrawable != null) {
            // Detaching the callback stops the background drawable from referring back to the
            // view.
            viewDrawable.setCallback(null);
        }
        if (view instanceof ImageView) {

            ImageView imageView = (ImageView) view;

            viewDrawable = imageView.getDrawable();

            if (viewDrawable != null) {
                viewDrawable.setCallback(null);
            }

            imageView.setImageDrawable(null);

            imageView.setBackgroundDrawable(null);
        }

        if (view instanceof WebView) {
            WebView wv = (WebView) view;
            wv.stopLoading();
            wv.clearFormData();
            wv.clearDisappearingChildren();
            wv.setWebChromeClient(null);
            wv.setWebViewClient(null);

            wv.destroyDrawingCache();
            // Loading is stopped and both clients are detached before destroy; after that the
            // WebView must not be used again.
            wv.destroy();

        }

        if (view instanceof ListView) {
            ListView lv = (ListView) view;
            try {
                lv.removeAllViewsInLayout();
            } catch (Throwable e) {

            }
            lv.destroyDrawingCache();
        }

    }

    /**
     * <p/>
     * 递归清空视图组
     */
    public static void clearViewGroup(ViewGroup view) {

        // For a root with a Button and a FrameLayout holding an ImageView, this clears the Button
        // and the FrameLayout, recurses to clear and remove the ImageView, then removes both
        // children from the root.
        int ic = view.getChildCount();
        for (int i = 0; i < ic; i++) {
            View childView = view.getChildAt(i);
            clearViewListeners(childView);
            if (childView instanceof ViewGroup) {
                clearViewGroup((ViewGroup) childView);

            }
        }

        try {
            // Children are removed only after the loop, so getChildAt indices stay valid while
            // iterating.
            view.removeAllViews();
        } catch (Throwable e) {
        }

    }


}
