/*
 * Provides array helpers modelled on Kotlin's standard array extensions, and each one checks its
 * array argument for null through Intrinsics before use. Conversions choose their result by size:
 * empty and one-element arrays map to the library's empty or single-element list or set, and
 * larger ones to new ArrayList or LinkedHashSet copies. toSortedList builds on sortedArray and
 * contains on indexOf, and toCollection and addAllTo use the same add-every-element loop.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public class ArrayUtilsKt extends ArraysJvmUtils {
    public static final <T> List<T> toList(T[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int length = array.length;
        // Example: length 0 gives emptyList(), [x] gives listOf(x), and [x, y] gives a new
        // ArrayList holding both; only this last case copies.
        return length != 0 ? length != 1 ? toArrayList(array) : CollectionsKt.listOf(array[0]) : CollectionsKt.emptyList();
    }

    public static final <T> List<T> toSortedList(T[] array, Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        return ArraysJvmUtils.asList(sortedArray(array, comparator));
    }

    public static final <T> List<T> toMutableList(T[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return toCollection(array, new ArrayList<>());
    }

    public static final <C extends Collection<? super T>, T> C toCollection(T[] array, C destination) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Every element is added, nulls included, so a list keeps the array's indexes.
        for (T element : array) {
            destination.add(element);
        }
        return destination;
    }

    public static final <T> int getLastIndex(T[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Returns -1 for an empty array, so a loop up to this index inclusive runs zero times.
        return array.length - 1;
    }

    public static final <T> T singleOrNull(T[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Returns null both when the length is not one and when the single element is itself null.
        return array.length == 1 ? array[0] : null;
    }

    public static final <T> T[] sortedArray(T[] array, Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // An empty array comes back as the same instance; any other array is copied and the copy
        // sorted, so the caller's order is untouched.
        if (array.length == 0) {
            return array;
        }
        Object[] copyOf = Arrays.copyOf(array, array.length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, size)");
        ArraysJvmUtils.sortWith(copyOf, comparator);
        return (T[]) copyOf;
    }

    public static final <T> boolean contains(T[] array, T element) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return indexOf(array, element) >= 0;
    }

    public static final char single(char[] chars) {
        Intrinsics.checkNotNullParameter(chars, "<this>");
        int length = chars.length;
        // Unlike singleOrNull, an empty array throws NoSuchElementException and two or more
        // elements throw IllegalArgumentException.
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        } else if (length == 1) {
            return chars[0];
        } else {
            throw new IllegalArgumentException("Array has more than one element.");
        }
    }

    public static final <T> List<T> toArrayList(T[] array)     {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new ArrayList<>(CollectionsKt.asCollection(array, false));
    }

    public static final <T> int indexOf(T[] array, T element) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int i = 0;
        // Null is matched by identity in its own loop, and other values through
        // Intrinsics.areEqual, so element.equals decides. The first match wins: [a, b, a] with a
        // gives 0, and no match gives -1.
        if (element == null) {
            int length = array.length;
            while (i < length) {
                if (array[i] == null) {
                    return i;
                }
                i++;
            }
            return -1;
        }
        int size = array.length;
        while (i < size) {
            if (Intrinsics.areEqual(element, array[i])) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public static final <T, C extends Collection<? super T>> C addAllTo(T[] array, C destination) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        for (T element : array) {
            destination.add(element);
        }
        return destination;
    }

    public static final <T> Set<T> toSet(T[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int length = array.length;
        // Larger arrays go into a LinkedHashSet sized by mapCapacity, which drops duplicates and
        // keeps first-seen order: [b, a, b] gives {b, a}.
        return length != 0 ? length != 1 ? addAllTo(array, new LinkedHashSet<>(MapsKt.mapCapacity(array.length))) : SetsKt.setOf(array[0]) : SetsKt.emptySet();
    }
}
