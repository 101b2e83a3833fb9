package app.core;

/** The clocks a TimedTask may take; SYSTEM is its default. */
public final class Clocks {
    public static final Clock SYSTEM = new Clock() {
    };
}
