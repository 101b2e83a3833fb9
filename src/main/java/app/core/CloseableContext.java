/*
 * Abstract coroutine dispatcher that can also be closed. Its key is built on
 * CoroutineDispatcher.Key with CloseableCaster as the cast step, so a lookup turns a dispatcher
 * that is a CloseableContext into that type and gives null for any other.
 */
package app.core;

import java.io.Closeable;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CloseableContext extends CoroutineDispatcher implements Closeable {
    public static final CloseableContext.Key companion = new CloseableContext.Key();

    /**
     * Key whose lookup casts a matching element to {@link CloseableContext}.
     */
    public static final class Key extends AbstractKey<CoroutineDispatcher, CloseableContext> {
        public Key() {
            super(CoroutineDispatcher.Key, CloseableCaster.instance);
        }
    }
}
