package app.core;

import android.content.Context;
import android.content.Intent;

/** Stand-in for XXPermissions' fallback page (not served): with nothing to ask, the app's details page. */
public final class EmptyResults {
    public static Intent create(Context context) {
        return PermissionIntents.getDefaultIntent(context);
    }
}
