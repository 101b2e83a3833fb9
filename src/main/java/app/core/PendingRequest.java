package app.core;

/**
 * A request waiting in RequestRegistry (Glide's EngineJob, package-private there): persistent
 * requests, those served only from cache, are kept apart from the others.
 */
public interface PendingRequest<R> {
    boolean isPersistent();
}
