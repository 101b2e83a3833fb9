package app.core;

/** Base type of ThrowableHandler; the code uses no member of it. */
public interface ErrorCallback {
}
