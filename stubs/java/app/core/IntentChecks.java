package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for XXPermissions' PermissionUtils (not served): the helpers the code calls. */
public final class IntentChecks {
    public static boolean equalsPermission(String a, String b) {
        return a != null && a.equals(b);
    }

    public static boolean isSame(String a, String b) {
        return equalsPermission(a, b);
    }

    public static boolean containsPermission(List<String> permissions, String permission) {
        return permissions.contains(permission);
    }

    public static List<String> listOf(String... permissions) {
        return permissions == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(permissions));
    }

    public static List<String> flatten(String[][] groups) {
        List<String> out = new ArrayList<>();
        for (String[] group : groups) {
            out.addAll(listOf(group));
        }
        return out;
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** XXPermissions checks the request more strictly in a debuggable build. */
    public static boolean checkRationale(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The manifest is not parsed here: the info comes back empty. */
    public static PayParams getPayParams(Context context) {
        return new PayParams();
    }

    public static boolean isResolvable(Context context, Intent intent) {
        return intent != null && intent.resolveActivity(context.getPackageManager()) != null;
    }
}
