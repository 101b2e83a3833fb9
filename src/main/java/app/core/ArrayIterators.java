/*
 * Wraps a non-null array in an ArrayIterator, and rejects a null array through Intrinsics.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ArrayIterators {
  public static final <T> Iterator<T> iteratorOf(T[] array) {
    Intrinsics.checkNotNull(array, "array");
    return new ArrayIterator<>(array);
  }
}
