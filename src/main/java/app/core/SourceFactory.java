package app.core;

import java.util.Random;

/**
 * Makes the platform source behind IntSource (as Kotlin's PlatformImplementations makes the
 * default Random): java.util.Random.
 */
public class SourceFactory {
    public static final SourceFactory DEFAULT_FACTORY = new SourceFactory();

    public IntSource createSource() {
        final Random random = new Random();
        return new IntSource() {
            @Override
            public int readValue() {
                return random.nextInt();
            }
        };
    }
}
