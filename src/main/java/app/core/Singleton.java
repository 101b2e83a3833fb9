/*
 * Holds one eagerly created shared instance in a static final field, with no other state.
 */
package app.core;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
