package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/** Stand-in for XXPermissions' PermissionIntentManager (not served): the app's details page in settings. */
public final class PermissionIntents {
    public static Intent getDefaultIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    public static Intent getSettingsIntent(Context context, List<String> permissions) {
        return getDefaultIntent(context);
    }
}
