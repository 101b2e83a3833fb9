package com.brarefen.modulepay.util;

import android.content.Context;

/**
 * The app id the VIP server knows this app by: its package name.
 */
public class AppPackageInfo {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
