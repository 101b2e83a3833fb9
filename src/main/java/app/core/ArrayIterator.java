package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over an array, first to last (kotlin.jvm.internal.ArrayIterator, which is not
 * public).
 */
public final class ArrayIterator<T> implements Iterator<T> {
    public final T[] array;
    private int index;

    public ArrayIterator(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
