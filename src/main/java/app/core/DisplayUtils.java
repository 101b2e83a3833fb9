/*
 * Static helpers for screen sizes, dp-to-pixel conversion, the status bar height and detaching a
 * view; density values of zero or below fall back to 1 so division and scaling stay defined.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class DisplayUtils {

    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1.0f;
        }
        // The 0.5 is added to a float, not used for rounding: 1080 px at density 3 returns 360.5.
        return (float) (context.getResources().getDisplayMetrics().widthPixels / density) + 0.5f;
    }

    public static int dp2px(Context context, float dpVal) {
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1.0f;
        }
        // Multiplies then rounds half up by truncation, e.g. 1.25 at density 2 gives 3.
        return (int) (dpVal * density + 0.5f);
    }

    public static int getFullScreenHeight(Context context) {
        // The float sum is truncated to int.
        return (int) (getScreenHeight(context) + getStatusBarHeightPx(context));
    }

    public static int getScreenHeight(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    // 获取状态栏高度
    public static float getStatusBarHeightPx(Context context) {
        // Holds pixels from getDimensionPixelSize despite its name; stays 0 when the platform has
        // no status_bar_height dimen.
        float heightInDp = 0;
        int resId = context.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            heightInDp = context.getApplicationContext().getResources().getDimensionPixelSize(resId);
        }
        return heightInDp;
    }

    public static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static void removeSelf(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // Only a ViewGroup parent can remove the view; a detached view is left as is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
