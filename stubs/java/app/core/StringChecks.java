package app.core;

import android.content.Context;
import android.content.Intent;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for XXPermissions' PermissionApi (not served): grant checks through PermissionX. */
public final class StringChecks {
    public static boolean allGranted(Context context, List<String> permissions) {
        return getDeniedPermissions(context, permissions).isEmpty();
    }

    public static List<String> getDeniedPermissions(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Only PermissionX's check is used, while XXPermissions reads special permissions from
            // their own settings state.
            if (!PermissionX.isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static Intent createIntent(Context context, List<String> permissions) {
        return PermissionIntents.getSettingsIntent(context, permissions);
    }

    public static boolean isSpecialCase(String permission) {
        return PermissionTypes.isSpecial(permission);
    }
}
