/*
 * Single-method contract that turns any object into a String.
 */
package app.core;

public interface ObjectStringConverter {
    String convert(Object obj);
}
