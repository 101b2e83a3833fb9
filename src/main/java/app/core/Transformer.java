/*
 * Kotlin Sequence that can also yield a variant for a given integer priority.
 */
package app.core;

import kotlin.sequences.Sequence;

public interface Transformer<T> extends Sequence<T> {
    Sequence<T> withPriority(int priority);
}
