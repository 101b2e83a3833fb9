/*
 * Generic result holder pairing a data value of type T with a list of S items and a finished flag
 * that starts false.
 */
package app.core;

import java.util.List;

public class ListResult<T, S> extends BaseMarker {

    public List<S> items;
    public T data;
    public boolean finished = false;

    /**
     * Returns false both for a null list and for an empty one.
     */
    public boolean hasItems() {
        return getItems() != null && !getItems().isEmpty();
    }

    public List<S> getItems() {
        return items;
    }

    public T getData() {
        return data;
    }

    /**
     * Flips the flag rather than setting it, so two calls restore the original state.
     */
    public void toggleFinished() {
        this.finished = !finished;
    }

    public boolean isFinished() {
        return finished;
    }
}
