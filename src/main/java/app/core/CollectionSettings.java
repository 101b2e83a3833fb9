package app.core;

/**
 * Kotlin's collection switch: whether removeAll/retainAll turn their argument into a set first
 * (system property kotlin.collections.convert_arg_to_set_in_removeAll, off by default).
 */
public final class CollectionSettings {
    public static final boolean optimizeContains =
            Boolean.parseBoolean(System.getProperty("kotlin.collections.convert_arg_to_set_in_removeAll"));
}
