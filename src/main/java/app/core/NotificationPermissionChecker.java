/*
 * Extends VpnPermissionHelper so the notification-listener permission is handled through settings
 * instead of a request. It is reported as not requestable, and its grant state and settings intent
 * come from PermissionSettings. Every other permission goes to the parent class.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class NotificationPermissionChecker extends VpnPermissionHelper {
    @Override
    public boolean canRequest(@NonNull Activity context, @NonNull String permission) {
        // This check runs before the parent, so the parent's rules never apply to the
        // notification-listener permission.
        if (IntentChecks.isSame(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            return false;
        }
        return super.canRequest(context, permission);
    }

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        if (IntentChecks.isSame(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            return PermissionSettings.isNotificationListenerEnabled(context);
        }
        return super.isGranted(context, permission);
    }

    @Override
    public Intent getSettingsIntent(@NonNull Context context, @NonNull String permission) {
        if (IntentChecks.isSame(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            return PermissionSettings.getNotificationListenerIntent(context);
        }
        return super.getSettingsIntent(context, permission);
    }
}
