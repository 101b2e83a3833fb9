package app.core;

import android.view.View;

/**
 * Supplies a long key for a given View; what the key identifies is up to each implementation.
 */
public interface ViewKeyProvider {
    long getViewKey(View view);
}
