package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

/**
 * A source of Int values.
 */
public abstract class IntSource {
    /**
     * The default source of Int values.
     */
    public static final DefaultIntSource DEFAULT = new DefaultIntSource(null);

    // Platform-provided source that DEFAULT delegates to.
    public static final IntSource source = SourceFactory.DEFAULT_FACTORY.createSource();

    public static final IntSource getSource() {
        return source;
    }

    /**
     * Returns the next Int value from the source.
     */
    public abstract int readValue();

    /**
     * The default source of Int values; delegates to the platform source.
     */
    public static final class DefaultIntSource extends IntSource implements Serializable {
        public DefaultIntSource() {
        }

        /**
         * The marker argument is ignored; DEFAULT passes null.
         */
        public DefaultIntSource(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Serialization writes the stateless SerializedForm marker in place of this instance.
         */
        private final Object writeReplace() { return IntSource.DefaultIntSource.SerializedForm.INSTANCE; }

        /**
         * Returns the next Int value from the source.
         */
        @Override
        public int readValue() {
            // The source is looked up at call time, not cached. DEFAULT is built before source is
            // initialized, so a cached copy would be null.
            return IntSource.getSource().readValue();
        }

        public static final class SerializedForm implements Serializable {
            private static final long serialVersionUID = 0L;
            public static final IntSource.DefaultIntSource.SerializedForm INSTANCE = new IntSource.DefaultIntSource.SerializedForm();

            /**
             * Every deserialized copy resolves back to the shared DEFAULT, so deserialization
             * never yields a second DefaultIntSource.
             */
            private final Object readResolve() { return IntSource.DEFAULT; }
        }
    }
}
