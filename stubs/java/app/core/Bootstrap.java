package app.core;

/** Stands for a class-load hook outside the app that PayParams calls from a static block; nothing to set up here. */
public final class Bootstrap {
    public static void init() {
    }
}
