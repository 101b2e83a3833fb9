/*
 * Sets up an activity's status and navigation bars according to the API level. On API 19 and 20 it
 * uses only translucent window flags plus transparent placeholder views. On 21 and above,
 * setStatusBarColors picks a branch from fullscreen and isLightMode, delegates icon styling to
 * LightStatusBarUtils and then applies both bar colors. setTransparentStatusBar adds a fake status
 * bar view and, when SystemBarUtils reports a navigation bar, a navigation placeholder; both are
 * looked up by tag on the decor view, so repeated calls reuse them. setLightStatusBar clears
 * status translucency, lays content under the status bar and stops the content root from fitting
 * system windows.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.luck.picture.lib.immersive.LightStatusBarUtils;

public class StatusBarUtils {

    /**
     * 设置透明状态栏
     * Set transparent status bar.
     *
     * @param activity 需要设置的activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Translucency lets content draw under the status bar; the fake view then covers that
        // strip.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        addFakeStatusBarView(activity);

        //判断当前是否存在导航栏
        boolean hasNavigationBar = SystemBarUtils.hasNavigationBar(activity);
        if (hasNavigationBar) {
            // Navigation translucency and its placeholder are only added when a navigation bar
            // exists.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            addNavigationBarView(activity);
        }
    }

    /**
     * With fullscreen and isLightMode both false, this takes the non-fullscreen, dark branch of
     * the full overload.
     */
    public static void setStatusBarColors(AppCompatActivity activity, @ColorInt int statusBarColor, @ColorInt int navigationBarColor, boolean applyNavigationBar) {
        setStatusBarColors(activity, false, false, statusBarColor, navigationBarColor, applyNavigationBar);
    }

    public static void setStatusBarColors(AppCompatActivity activity, boolean fullscreen, boolean isLightMode, @ColorInt int statusBarColor, @ColorInt int navigationBarColor, boolean applyNavigationBar) {
        // requestFeature must run before content is set, so call this before setContentView; an
        // exception from any step is printed and the remaining steps are skipped.
        try {
            Window window = activity.getWindow();
            final int currApiVersion = Build.VERSION.SDK_INT;
            // API 19 and 20 get translucent flags only, since setStatusBarColor needs API 21.
            if (currApiVersion >= 19 && currApiVersion < 21) {
                if (applyNavigationBar) {
                    setTransparentStatusBar(activity);
                } else {
                    window.setFlags(
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            } else if (currApiVersion >= 21) {
                if (fullscreen && isLightMode) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // The fourth argument is true when the status color is 0, which is fully
                    // transparent.
                    LightStatusBarUtils.setLightStatusBar(activity, true, true, statusBarColor == 0, applyNavigationBar);
                    // Bar colors set below take effect only with this flag.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else if (!fullscreen && !isLightMode) {
                    // On API 21 and 22 with the navigation bar applied, translucent bars with
                    // placeholders are used instead.
                    if (currApiVersion >= 23 || !applyNavigationBar) {
                        window.requestFeature(Window.FEATURE_NO_TITLE);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        LightStatusBarUtils.setLightStatusBar(activity, false, false, statusBarColor == 0, applyNavigationBar);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    } else {
                        setTransparentStatusBar(activity);
                    }
                } else {
                    if (fullscreen) {
                        // Fullscreen without light mode returns here, so neither bar color is set.
                        return;
                    }
                    // Remaining case: not fullscreen, light mode.
                    window.requestFeature(Window.FEATURE_NO_TITLE);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    LightStatusBarUtils.setLightStatusBar(activity, false, true, statusBarColor == 0, applyNavigationBar);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                }
                // Reached by every API 21+ path except the return above, including the translucent
                // fallback.
                window.setStatusBarColor(statusBarColor);
                window.setNavigationBarColor(navigationBarColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 添加假的状态栏View
     *
     * @param activity 需要添加的activity
     */
    public static void addFakeStatusBarView(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Lookup by tag reuses an existing fake view instead of adding another on each call.
        View fakeStatusBarView = decorView.findViewWithTag("TAG_FAKE_STATUS_BAR_VIEW");
        if (fakeStatusBarView == null) {
            fakeStatusBarView = new View(activity);
            // Full width and the status bar height from SystemBarUtils, pinned to the top of the
            // decor view.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SystemBarUtils.getStatusBarHeight(activity));
            layoutParams.gravity = Gravity.TOP;
            fakeStatusBarView.setLayoutParams(layoutParams);
            fakeStatusBarView.setVisibility(View.VISIBLE);
            fakeStatusBarView.setTag("TAG_FAKE_STATUS_BAR_VIEW");

            ViewGroup decorViewGroup = (ViewGroup) decorView;
            decorViewGroup.addView(fakeStatusBarView);
        }
        // Runs for new and reused views alike.
        fakeStatusBarView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 添加占位的导航栏View
     *
     * @param activity 需要添加的activity
     */
    public static void addNavigationBarView(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        View navigationBarView = decorView.findViewWithTag("TAG_NAVIGATION_BAR_VIEW");
        if (navigationBarView == null) {
            navigationBarView = new View(activity);
            navigationBarView.setTag("TAG_NAVIGATION_BAR_VIEW");
            ViewGroup decorViewGroup = (ViewGroup) decorView;
            decorViewGroup.addView(navigationBarView);
        }
        // Layout params are rebuilt on every call, so a reused placeholder follows the current
        // navigation bar position.
        int gravity;
        ViewGroup.LayoutParams layoutParams;
        // A navigation bar at the bottom gets a full-width strip there; otherwise a full-height
        // strip sits at the end side.
        if (SystemBarUtils.isNavigationAtBottom(activity)) {
            gravity = Gravity.BOTTOM;
            layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SystemBarUtils.getNavigationBarHeight(activity));

        } else {
            gravity = Gravity.END;
            layoutParams = new FrameLayout.LayoutParams(
                    SystemBarUtils.getNavigationBarWidth(activity),
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ((FrameLayout.LayoutParams) layoutParams).gravity = gravity;
        navigationBarView.setLayoutParams(layoutParams);
        navigationBarView.setBackgroundColor(Color.TRANSPARENT);
        navigationBarView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置删除透明状态栏
     *
     * @param activity 需要设置的activity
     */
    public static void setLightStatusBar(Activity activity, boolean isLightMode) {
        Window window = activity.getWindow();
        int apiVersion = Build.VERSION.SDK_INT;
        if (apiVersion >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // Clearing translucency lets the transparent status color below apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (apiVersion >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        View decorView = window.getDecorView();
        // The light status bar flag, which requests dark icons, exists from API 23. Below it,
        // light mode falls back to setTransparentStatusBar, which sets status translucency again
        // and adds placeholders.
        if (apiVersion >= 23) {
            if (isLightMode) {
                // LAYOUT_FULLSCREEN with LAYOUT_STABLE draws content under the status bar while
                // keeping insets stable.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else {
            if (isLightMode) {
                setTransparentStatusBar(activity);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        ViewGroup decorViewGroup = window.findViewById(Window.ID_ANDROID_CONTENT);
        // The first child of the content frame is the root view set by setContentView; it is null
        // if nothing was set.
        View rootView = decorViewGroup.getChildAt(0);
        if (rootView != null) {
            rootView.setFitsSystemWindows(false);
            // Insets are requested again so the fitsSystemWindows change takes effect.
            ViewCompat.requestApplyInsets(rootView);
        }
    }
}
