package app.core;

/**
 * CardView's per-API setup step (package-private in androidx.cardview): sets the static helpers.
 */
public abstract class BaseInitializer {
    public abstract void initStatic();
}
