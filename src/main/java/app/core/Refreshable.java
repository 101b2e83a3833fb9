/*
 * Single-method contract for an object that can be told to refresh.
 */
package app.core;

public interface Refreshable {

    void refresh();
}
