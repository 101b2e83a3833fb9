package app.core;

/**
 * Maps a data source and flag to a transition for resources of type R.
 */
public interface ResourceFetcher<R> {
    ResourceTransition<R> fetch(DataSource dataSource, boolean flag);
}
