/*
 * Holds a name together with a reference count that starts at one.
 */
package app.core;

public class NamedValue {
    public int refCount = 1;
    public String name = "";

    public NamedValue(String key) {
        name = key;
    }
}
