/*
 * A generic contract that produces a Glide Transition from a data source and a boolean flag.
 */
package app.core;

import com.bumptech.glide.request.transition.Transition;

public interface ResourceFetcher<R> {
    Transition<R> fetch(DataSource dataSource, boolean flag);
}
