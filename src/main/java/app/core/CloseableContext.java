package app.core;

import java.io.Closeable;

public abstract class CloseableContext extends CloseableKey implements Closeable {
    /**
     * Shared key whose lookup turns elements that are not CloseableContext into null.
     */
    public static final CloseableContext.Key companion = new CloseableContext.Key();

    /**
     * Key whose lookup casts a matching element to {@link CloseableContext}.
     */
    public static final class Key extends AbstractKey<CloseableKey, CloseableContext> {
        public Key() {
            super(CloseableKey.Key, CloseableCaster.instance);
        }
    }
}
