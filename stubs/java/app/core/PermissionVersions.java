package app.core;

/** Stand-in for XXPermissions' table of the API level that brought a permission (not served); 23 for the rest. */
public final class PermissionVersions {
    public static int getIntroducedVersion(String permission) {
        switch (permission) {
            case "android.permission.POST_NOTIFICATIONS":
            case "android.permission.READ_MEDIA_AUDIO":
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
                return 33;
            case "android.permission.BLUETOOTH_CONNECT":
            case "android.permission.BLUETOOTH_SCAN":
                return 31;
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                return 30;
            case "android.permission.ACCESS_BACKGROUND_LOCATION":
            case "android.permission.ACTIVITY_RECOGNITION":
                return 29;
            // Unlisted later ones such as BLUETOOTH_ADVERTISE (31) also get 23, unlike in
            // XXPermissions.
            default:
                return 23;
        }
    }
}
