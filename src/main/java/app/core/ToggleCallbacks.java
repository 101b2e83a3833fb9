package app.core;

public interface ToggleCallbacks extends BaseCallbacks {

    public interface ToggleListener {

        /**
         * Called with the new state, where true means enabled.
         */
        void onChanged(boolean enabled);

    }
}
