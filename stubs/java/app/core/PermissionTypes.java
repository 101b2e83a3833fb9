package app.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for XXPermissions' special-permission list (not served): those granted on a settings page. */
public final class PermissionTypes {
    static final Set<String> SPECIAL = new HashSet<>(Arrays.asList(
            "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.WRITE_SETTINGS",
            "android.permission.NOTIFICATION_SERVICE", "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE",
            "android.permission.PACKAGE_USAGE_STATS", "android.permission.SCHEDULE_EXACT_ALARM",
            "android.permission.ACCESS_NOTIFICATION_POLICY", "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
            "android.permission.BIND_VPN_SERVICE"));

    public static boolean isSpecial(String permission) {
        return SPECIAL.contains(permission);
    }
}
