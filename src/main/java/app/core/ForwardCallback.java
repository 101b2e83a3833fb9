/*
 * Receives PermissionX's forward scope together with the permissions still denied.
 */
package app.core;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface ForwardCallback {

    /**
     * denied holds permission names; requester's scope can act on them.
     */
    void onResult(ForwardScope requester, List<String> denied);
}
