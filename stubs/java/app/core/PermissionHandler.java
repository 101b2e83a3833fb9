package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.List;

/**
 * Stand-in for XXPermissions' IPermissionInterceptor and PermissionDelegate (not served), which the
 * code joins under one name. The runtime request runs through PermissionX (served).
 */
public interface PermissionHandler {
    default void launchPermissionRequest(Activity activity, List<String> permissions, PermissionCallback3 callback) {
        PermissionX.init((FragmentActivity) activity).permissions(permissions).request((allGranted, granted, denied) -> {
            if (!granted.isEmpty()) {
                grantedPermissionRequest(activity, permissions, granted, allGranted, callback);
            }
            if (!denied.isEmpty() && callback != null) {
                callback.onDenied(denied, false);
            }
            finishPermissionRequest(activity, permissions, false, callback);
        });
    }

    default void grantedPermissionRequest(Activity activity, List<String> all, List<String> granted, boolean allGranted, PermissionCallback3 callback) {
        if (callback != null) {
            callback.onGranted(granted, allGranted);
        }
    }

    default void finishPermissionRequest(Activity activity, List<String> permissions, boolean skipRequest, PermissionCallback3 callback) {
    }

    default boolean isGranted(Context context, String permission) {
        return PermissionX.isGranted(context, permission);
    }

    default boolean isPermanentlyDenied(Activity activity, String permission) {
        return false;
    }

    default boolean canRequest(Activity activity, String permission) {
        return !isPermanentlyDenied(activity, permission);
    }

    default Intent getPermissionIntent(Context context, String permission) {
        return PermissionIntents.getDefaultIntent(context);
    }

    default Intent getSettingsIntent(Context context, String permission) {
        return getPermissionIntent(context, permission);
    }

    default boolean recheckPermission(Context context, String permission, boolean defaultValue) {
        return defaultValue;
    }
}
