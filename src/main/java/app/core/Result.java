package app.core;

/**
 * kotlin.Result as seen from Java, where its own members (constructor-impl, …) cannot be called: a
 * successful result travels as the value itself.
 */
public final class Result {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public static Object constructorImpl(Object value) {
        return value;
    }
}
