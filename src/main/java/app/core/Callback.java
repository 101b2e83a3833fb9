package app.core;

/**
 * Told by NavBarObserver whether the navigation bar is shown.
 */
public interface Callback {
    void onChange(boolean show);
}
