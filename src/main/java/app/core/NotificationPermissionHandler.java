/*
 * Extends the base permission checker with special handling for one notification-service
 * permission string. That permission is never requestable, and both its grant state and its
 * settings intent come from NotificationSettings. Every other permission falls through to the
 * parent implementation.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * 通知权限处理器
 */
public class NotificationPermissionHandler extends NotificationPermissionChecker {

    @Override
    public boolean canRequest(@NonNull Activity activity,
                              @NonNull String permission) {
        // The same string comparison appears in all three overrides, so renaming the permission
        // means changing it in each.
        if (IntentChecks.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
            return false;
        }

        return super.canRequest(activity, permission);
    }

    @Override
    public boolean isGranted(@NonNull Context context,
                             @NonNull String permission) {
        if (IntentChecks.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
            return NotificationSettings.isGranted(context);
        }

        return super.isGranted(context, permission);
    }

    @Override
    public Intent getSettingsIntent(@NonNull Context context,
                                    @NonNull String permission) {
        if (IntentChecks.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
            return NotificationSettings.getSettingsIntent(context);
        }

        return super.getSettingsIntent(context, permission);
    }
}
