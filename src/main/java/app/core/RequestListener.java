package app.core;

import androidx.annotation.Nullable;

public interface RequestListener<R> {
    /**
     * Receives either the failure or the ready resource for a load of model into target.
     */
    boolean onLoadFailed(@Nullable LoadException e, Object model, Target2<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target2<R> target, DataSource dataSource, boolean isFirstResource);
}
