/*
 * Callback interface that passes an integer type and an error string to onResult.
 */
package app.core;

public interface ResultCallback {
    public void onResult(int type, String error);
}
