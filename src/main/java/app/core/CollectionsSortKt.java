/*
 * Sorts lists in place, by natural order or by a given comparator.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CollectionsSortKt extends CollectionsBaseKt {
    public static final <T> void sortWith(List<T> $this, Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter($this, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // Lists of size zero or one are already sorted, so Collections.sort is skipped and they
        // stay unchanged.
        if ($this.size() > 1) {
            Collections.sort($this, comparator);
        }
    }

    public static final <T extends Comparable<? super T>> void sort(List<T> $this) {
        Intrinsics.checkNotNullParameter($this, "<this>");
        if ($this.size() > 1) {
            Collections.sort($this);
        }
    }
}
