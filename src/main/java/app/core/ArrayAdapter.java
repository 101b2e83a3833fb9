package app.core;

/**
 * Creates arrays of one type and reports their length and element size. getTag names the type.
 */
public interface ArrayAdapter<T> {
    public int getLength();

    public T newArray(int length);

    public int getElementSizeInBytes(T array);

    public String getTag();
}
