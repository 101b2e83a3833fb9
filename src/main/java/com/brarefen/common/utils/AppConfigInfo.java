package com.brarefen.common.utils;

/**
 * The app's identity as the shared modules read it.
 */
public class AppConfigInfo {
    /** Whether the servers' debug addresses are used instead of the release ones. */
    public static boolean APP_DEBUG = false;
    public static String APPLICATION_ID = "com.wytyq.tunerlitevtb";
    public static String APP_NAME = "TunerLite调音器";
    public static String APP_COMPANY = "示例工作室";
}
