/*
 * Contract for creating arrays of one element type and reading their length, size per element and
 * tag.
 */
package app.core;

public interface ArrayAdapter<T> {
    public int getLength(T array);

    public T newArray(int length);

    public int getElementSize();

    public String getTag();
}
