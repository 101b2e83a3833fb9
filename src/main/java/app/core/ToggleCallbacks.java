/*
 * Glide LifecycleListener that also nests a listener receiving the new enabled state.
 */
package app.core;

import com.bumptech.glide.manager.LifecycleListener;

public interface ToggleCallbacks extends LifecycleListener {

    public interface ToggleListener {

        void onChanged(boolean enabled);

    }
}
