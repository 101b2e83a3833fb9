package app.core;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stand-in for XXPermissions' PermissionChecker (not served). Its debug-build checks of the manifest
 * and target SDK are not repeated: those steps leave the list as it is.
 */
public final class PermissionChecks {
    public static boolean validateActivity(Activity activity, boolean debug) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean validateList(List<String> permissions, boolean debug) {
        return !permissions.isEmpty();
    }

    public static void removeDuplicates(List<String> permissions) {
        List<String> unique = new ArrayList<>(new LinkedHashSet<>(permissions));
        permissions.clear();
        permissions.addAll(unique);
    }

    public static void logRequest(Context context, List<String> permissions) {
    }

    public static void applyFlags(Context context, List<String> permissions, PayParams info) {
    }

    public static void sortPermissions(List<String> permissions) {
    }

    public static void applyDebug(Activity activity, List<String> permissions, PayParams info) {
    }

    public static void applyRetry(List<String> permissions, PayParams info) {
    }

    public static void applyPayload(List<String> permissions, PayParams info) {
    }

    public static void trimPermissions(List<String> permissions) {
    }

    public static void cleanPermissions(Context context, List<String> permissions) {
    }

    public static void finalizePermissions(Context context, List<String> permissions, PayParams info) {
    }

    public static void filterPermissions(List<String> permissions) {
    }
}
