package app.core;

import android.annotation.SuppressLint;

@SuppressLint("InlinedApi")
public final class PermissionUtils
{
    public static final String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    // Expands the "STORAGE" group into its read and write permissions.
    public static String[] expandPermissionGroup(String str)
    {
        // Null gives an empty array and other names a one-element array; STORAGE returns the
        // shared public array itself.
        return str == null ? new String[0] : !str.equals("STORAGE") ? new String[]{str} : storagePermissions;
    }
}
