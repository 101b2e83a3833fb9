package app.core;

/**
 * Something that can be switched on or off; subclasses say which.
 */
public abstract class Feature {
    public abstract boolean isEnabled();
}
