package com.sollevik.edit.utils;

import android.content.res.Resources;

/**
 * dp to pixels on the current screen.
 */
public class DensityUtil {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
