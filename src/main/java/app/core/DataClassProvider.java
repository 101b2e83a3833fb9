/*
 * Single-method contract for anything that can report the class of data it yields.
 */
package app.core;

public interface DataClassProvider {
  Class<?> getDataClass();
}
