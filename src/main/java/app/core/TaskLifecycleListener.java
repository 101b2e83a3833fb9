/*
 * Callback pair with no arguments: one for start, one for finish.
 */
package app.core;

public interface TaskLifecycleListener {
    public void onStarted();
    public void onFinished();

}
