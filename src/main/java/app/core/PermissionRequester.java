/*
 * A contract for requesting a set of permissions on behalf of a Fragment, reporting a Boolean
 * outcome to the callback.
 */
package app.core;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

public interface PermissionRequester {
    void requestPermissions(Fragment fragment,
                            String[] permissions,
                            int requestCode,
                            ActivityResultCallback<Boolean> callback);
}
