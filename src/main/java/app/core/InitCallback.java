package app.core;

/** Result type ServiceInitializer takes; the code uses no member of it. */
public interface InitCallback {
}
