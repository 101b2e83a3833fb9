package app.core;

import java.util.List;

/**
 * Receives the originating request and the list of denied permission names.
 */
public interface PermissionCallback {

    void onResult(PermissionRequest requester, List<String> denied);
}
