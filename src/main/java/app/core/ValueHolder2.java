/*
 * An immutable, serializable holder of one value fixed at construction. Its toString prints the
 * value, or "null" when the value is null.
 */
package app.core;

import java.io.Serializable;

public final class ValueHolder2<T> implements ValueHolder<T>, Serializable {
    public final T value;

    public ValueHolder2(T t) {
        this.value = t;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
