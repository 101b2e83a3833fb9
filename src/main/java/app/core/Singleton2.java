/*
 * Exposes one eagerly created shared instance in INSTANCE; the class has no state or methods.
 */
package app.core;

public final class Singleton2 {
    public static final Singleton2 INSTANCE = new Singleton2();
}
