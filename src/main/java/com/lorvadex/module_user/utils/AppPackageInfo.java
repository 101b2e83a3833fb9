package com.lorvadex.module_user.utils;

import android.content.Context;

/**
 * The app id the account server knows this app by: its package name.
 */
public class AppPackageInfo {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
