package com.garrarex.guitartoollibrary;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.ColorUtils;

/**
 * Status bar look of the library's screens.
 */
public final class StatusBarUtil {
    public static final StatusBarUtil INSTANCE = new StatusBarUtil();

    private StatusBarUtil() {
    }

    /** Light status-bar icons, for a dark screen. */
    public final void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Status bar in {@code color} at opacity {@code statusBarAlpha} (0..255). */
    public final void setColor(Activity activity, int color, int statusBarAlpha) {
        activity.getWindow().setStatusBarColor(ColorUtils.setAlphaComponent(color, statusBarAlpha));
    }
}
