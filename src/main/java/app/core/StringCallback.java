/*
 * Single-method callback that hands a String result back to the caller.
 */
package app.core;

public interface StringCallback {
    void onResult(String data);
}
