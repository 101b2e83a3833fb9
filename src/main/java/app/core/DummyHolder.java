package app.core;

/**
 * This class has no fields or methods, so any use depends on its type alone.
 */
public class DummyHolder {
}
