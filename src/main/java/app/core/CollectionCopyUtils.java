/*
 * Chooses a collection to use for membership checks, copying into a HashSet only when
 * CollectionSettings.optimizeContains is on.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class CollectionCopyUtils {
    public static final <T> Collection<T> toCollectionOrCopy(Iterable<? extends T> iterable, Iterable<? extends T> source) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        // Sets come back unchanged and other non-collection iterables are always copied. A
        // collection is kept when source is a collection of fewer than two items; otherwise it is
        // copied to a HashSet only when shouldCopy holds, for example with the flag on and an
        // ArrayList of three or more.
        if (!(iterable instanceof Set)) {
            if (!(iterable instanceof Collection)) {
                return !CollectionSettings.optimizeContains ? CollectionsKt.toList(iterable) : CollectionsKt.toHashSet(iterable);
            }
            if (!(source instanceof Collection) || ((Collection) source).size() >= 2) {
                return shouldCopy((Collection) iterable) ? CollectionsKt.toHashSet(iterable) : (Collection) iterable;
            }
        }
        return (Collection) iterable;
    }

    public static final <T> boolean shouldCopy(Collection<? extends T> collection) {
        return CollectionSettings.optimizeContains && collection.size() > 2 && (collection instanceof ArrayList);
    }
}
