package app.core;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * The JVM part of Kotlin's array functions (ArraysKt___ArraysJvmKt, not public), as far as
 * ArrayUtilsKt uses it.
 */
public class ArraysJvmUtils {
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    public static void sortWith(Object[] array, Comparator comparator) {
        ArraysKt.sortWith(array, comparator);
    }
}
