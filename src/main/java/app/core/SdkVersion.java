/*
 * Static checks that compare the running device's API level with named Android releases, all
 * routed through getSdkInt. A separate method reads the app's declared target SDK. Each check
 * returns true on its release and on every later one.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

/**
 * SDK版本
 */
@SuppressLint("AnnotateVersionCheck")
public final class SdkVersion {

    /**
     * The single source of the running level that every check below reads.
     */
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * <p>Android 10版本</p>
     */
    public static boolean isQOrLater() {
        return getSdkInt() >= Build.VERSION_CODES.Q;
    }

    /**
     * <p>Android 11</p>
     */
    public static boolean isROrLater() {
        return getSdkInt() >= Build.VERSION_CODES.R;
    }

    /**
     * <p>Android 12</p>
     */
    public static boolean isSOrLater() {
        return getSdkInt() >= Build.VERSION_CODES.S;
    }

    /**
     * <p>Android 13</p>
     */
    public static boolean isTiramisuOrLater() {
        // The version constants compile to plain integers, so these checks also run on devices
        // older than the release they name.
        return getSdkInt() >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * <p>Android 14</p>
     */
    public static boolean isUpsideDownCakeOrLater() {
        return getSdkInt() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    /**
     * <p>Android 9</p>
     */
    public static boolean isPieOrLater() {
        return getSdkInt() >= Build.VERSION_CODES.P;
    }

    /**
     * <p>Android 8</p>
     */
    public static boolean isOreoOrLater() {
        return getSdkInt() >= Build.VERSION_CODES.O;
    }

    /**
     * Android 7.
     */
    public static boolean isNougatOrLater() {
        return getSdkInt() >= Build.VERSION_CODES.N;
    }

    /**
     * Android 6.
     */
    public static boolean isMarshmallowOrLater() {
        return getSdkInt() >= Build.VERSION_CODES.M;
    }

    /**
     * Android 5.1.
     */
    public static boolean isLollipopMr1OrLater() {
        return getSdkInt() >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Android 5.
     */
    public static boolean isLollipopOrLater() {
        return getSdkInt() >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * <p>Android 4.3版本</p>
     */
    public static boolean isJellyBeanMr2OrLater() {
        return getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * Android 4.2.
     */
    public static boolean isJellyBeanMr1OrLater() {
        return getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * Android 4.4.
     */
    public static boolean isKitKatOrLater() {
        return getSdkInt() >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * The manifest's targetSdkVersion, which can differ from the running level that the checks
     * above compare.
     */
    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }
}
