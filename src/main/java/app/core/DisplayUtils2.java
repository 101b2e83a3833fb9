/*
 * Converts sp and dp to pixels with the system display metrics and detects MIUI, caching the
 * answer in miuiCache. On API 26 and later it reads the MIUI version property through reflection
 * on android.os.SystemProperties. On older releases it loads build.prop from the system root
 * directory into buildProperties and checks for the same key.
 */
package app.core;

import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 屏幕工具
 */

public class DisplayUtils2 {

    /**
     * Null until isMiui finishes once; after that every call returns the stored answer.
     */
    public static Boolean miuiCache;

    public static int spToPx(int sp) {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP; the cast truncates, so 10.5 px becomes 10.
        return (int) TypedValue.applyDimension(2, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPx(int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, scaled by the system density and truncated the
        // same way.
        return (int) TypedValue.applyDimension(1, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static Properties buildProperties = new Properties();

    public static boolean isMiui() {
        if (miuiCache != null) {
            return miuiCache;
        }

        if (Build.VERSION.SDK_INT >= 26) {
            try {
                Class clazz = Class.forName("android.os.SystemProperties");
                Method method = clazz.getDeclaredMethod("get", String.class);
                String name = (String) method.invoke(null, "ro.miui.ui.version.name");
                // A non-empty version name means MIUI; any reflection failure below counts as not
                // MIUI.
                miuiCache = !TextUtils.isEmpty(name);
            } catch (Exception e) {
                miuiCache = Boolean.FALSE;
            }
            return miuiCache;
        }

        FileInputStream stream = null;
        try {
            File buildFile = new File(Environment.getRootDirectory(), "build.prop");
            stream = new FileInputStream(buildFile);
            buildProperties.load(stream);
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e4) {
            e4.printStackTrace();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            // Rethrown with miuiCache still null, so the next call tries again.
            throw th;
        }
        // Only the key's presence counts; after a failed load the properties may be empty, which
        // gives false.
        miuiCache = buildProperties.containsKey("ro.miui.ui.version.name");
        return miuiCache;
    }

}
