/*
 * Single-argument Kotlin function that narrows a coroutine context element to CloseableContext and
 * yields null for any other element. Its shared instance is the caster that CloseableContext.Key
 * hands to its parent key.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public final class CloseableCaster extends Lambda<CloseableContext> implements Function1<CoroutineContext.Element, CloseableContext> {
    public static final CloseableCaster instance = new CloseableCaster();

    public CloseableCaster() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }

    @Override
    public final CloseableContext invoke(CoroutineContext.Element element) {
        return (CloseableContext) (!(element instanceof CloseableContext) ? null : element);
    }
}
