package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Stand-in for XXPermissions' StartActivityManager (not served): starts the settings pages. */
public final class PermissionLauncher {
    /**
     * An unmatched intent throws ActivityNotFoundException here; XXPermissions' starter catches it
     * and tries another intent.
     */
    public static void deliverResult(Fragment fragment, Intent intent) {
        fragment.startActivity(intent);
    }

    public static void deliverResultActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void launchForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launchFragmentForResult(Fragment fragment, Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void launchIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
