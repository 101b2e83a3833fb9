package app.core;

/**
 * A click reported with a value, such as the id of the part that was tapped.
 */
public interface ClickCallback<T> {
    void onClick(T value);
}
