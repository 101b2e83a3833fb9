package app.core;

/**
 * Base of CollectionsSortKt, as Kotlin's collection function files are chained (their bases are not
 * public); it adds nothing.
 */
public class CollectionsBaseKt {
}
