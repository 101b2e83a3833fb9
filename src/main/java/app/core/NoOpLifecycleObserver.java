/*
 * ToggleCallbacks implementation whose start, stop and destroy callbacks all do nothing.
 */
package app.core;

public class NoOpLifecycleObserver implements ToggleCallbacks {

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
