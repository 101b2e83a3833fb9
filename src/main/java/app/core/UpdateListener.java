/*
 * Callback interface with one no-argument, no-result method, onUpdate.
 */
package app.core;

public interface UpdateListener {

    void onUpdate();
}
