/*
 * Tracks requests. runRequest either begins a request or, while paused, clears it and queues it in
 * a strong pending list. The main set is weakly keyed, so a request no longer strongly held
 * elsewhere may drop out of it, while the pending list keeps queued ones reachable. Pause, resume,
 * retry and clear each walk a snapshot of the set, so removing or queueing inside the loop cannot
 * disturb the iteration.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.util.Util;

// Weak reference set of active requests
// Paused running requests
public class RequestTracker {
    /**
     * Set by both pause methods and cleared only by resumeRequests; runRequest and retryIncomplete
     * read it to choose between begin and queueing.
     */
    public boolean isPaused;
    public final List<Request> pendingRequests = new ArrayList();
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap());

    public void runRequest(@NonNull Request request) {
        this.requests.add(request);
        if (!this.isPaused) {
            request.begin();
            return;
        }
        request.clear();
        if (Log.isLoggable("RequestTracker", 2)) {
            Log.v("RequestTracker", "Paused, delaying request");
        }
        this.pendingRequests.add(request);
    }

    public boolean removeRequest(@Nullable Request request) {
        boolean removed = true;
        if (request == null) {
            return true;
        }
        boolean isOwnedByUs = this.requests.remove(request);
        // The pending list is searched even when the set already held the request. The result is
        // true if either collection had it, so a request found only in pending is still cleared
        // and reported as removed.
        if (!this.pendingRequests.remove(request) && !isOwnedByUs) {
            removed = false;
        }
        if (removed) {
            request.clear();
        }
        return removed;
    }

    public void clearRequests() {
        // A snapshot is needed because removeRequest deletes from this same set on each pass.
        Iterator it = Util.getSnapshot(this.requests).iterator();
        while (it.hasNext()) {
            removeRequest((Request) it.next());
        }
        this.pendingRequests.clear();
    }

    public void pauseRunning() {
        this.isPaused = true;
        for (Request request : Util.getSnapshot(this.requests)) {
            if (request.isRunning()) {
                request.pause();
                this.pendingRequests.add(request);
            }
        }
    }

    public void pauseAll() {
        this.isPaused = true;
        for (Request request : Util.getSnapshot(this.requests)) {
            // Unlike pauseRunning, which pauses only running requests, this also takes failed
            // ones, and it clears them instead of pausing them before queueing.
            if (request.isRunning() || request.isFailed()) {
                request.clear();
                this.pendingRequests.add(request);
            }
        }
    }

    public void resumeRequests() {
        this.isPaused = false;
        for (Request request : Util.getSnapshot(this.requests)) {
            // Requests that hold a resource or are already running are skipped; the pending list is
            // then dropped as a whole.
            if (!request.isResourceSet() && !request.isRunning()) {
                request.begin();
            }
        }
        this.pendingRequests.clear();
    }

    public void retryIncomplete() {
        for (Request request : Util.getSnapshot(this.requests)) {
            // Only requests that do not hold a resource restart; while paused they are
            // queued instead.
            if (!request.isResourceSet()) {
                request.clear();
                if (!this.isPaused) {
                    request.begin();
                } else {
                    this.pendingRequests.add(request);
                }
            }
        }
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }
}
