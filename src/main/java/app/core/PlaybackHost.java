package app.core;

/** Holds the listener type that PlaybackCallback extends; the code uses no member of it. */
public interface PlaybackHost {
    interface StateListener {
    }
}
