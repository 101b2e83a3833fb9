/*
 * Predicate deciding whether a possibly null object is accepted.
 */
package app.core;

import androidx.annotation.Nullable;

public interface ValueFilter {
    public boolean accepts(@Nullable Object object);
}
