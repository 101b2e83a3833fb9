/*
 * Tracks pending requests by Key in two maps, one for persistent requests and one for regular
 * ones. The map is chosen by each request's isPersistent flag. Registering replaces any entry
 * under the same key in that map. Unregistering removes the entry only when it still equals the
 * given request, so an outdated unregister cannot drop a newer request under that key.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import com.bumptech.glide.load.Key;

public final class RequestRegistry {

    public final Map<Key, PendingRequest<?>> regularRequests = new HashMap<>();
    public final Map<Key, PendingRequest<?>> persistentRequests = new HashMap<>();

    public void register(Key key, PendingRequest<?> request) {
        Map<Key, PendingRequest<?>> destination = select(request.isPersistent());
        destination.put(key, request);
    }

    public PendingRequest<?> find(Key key, boolean persistent) {
        Map<Key, PendingRequest<?>> source = select(persistent);
        return source.get(key);
    }

    public final Map<Key, PendingRequest<?>> select(boolean persistent) {
        return persistent ? persistentRequests : regularRequests;
    }

    public void unregister(Key key, PendingRequest<?> request) {
        Map<Key, PendingRequest<?>> source = select(request.isPersistent());
        PendingRequest<?> existing = source.get(key);
        if (request.equals(existing)) {
            source.remove(key);
        }
    }

}
