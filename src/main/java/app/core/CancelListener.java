/*
 * Listener interface with a single no-argument onCancel method, used for cancellation.
 */
package app.core;

public interface CancelListener {

    public void onCancel();

}
