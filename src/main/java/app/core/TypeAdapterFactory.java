package app.core;

/** The encoding half of a value converter (DateConverter): value to its stored form. */
public interface TypeAdapterFactory {
    Object encode(Object value);
}
