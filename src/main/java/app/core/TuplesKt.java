/*
 * Builds a Pair from two values, passing them to the constructor in order.
 */
package app.core;

public final class TuplesKt {
    public static final <A, B> Pair<A, B> tuple(A a, B b) {
        return new Pair<>(a, b);
    }
}
