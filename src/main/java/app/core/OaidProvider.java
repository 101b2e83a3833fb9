package app.core;

import android.content.Context;

/**
 * Exposes the SDK's OAID value through the {@link OaidSupplier} interface.
 */
public class OaidProvider implements OaidSupplier {

    /**
     * Set by the first call with a non-null context, so AdSdk.init runs once per instance.
     */
    public boolean initialized = false;

    /**
     * Returns the OAID when the SDK reports itself as supported, otherwise {@code null}
     * (also for a {@code null} context). Initializes the SDK on first call.
     */
    @Override
    public String getOaid(Context pArg) {
        // A null context returns before init and leaves initialized false.
        if (pArg == null) return null;
        if(!initialized) {
            AdSdk.init(pArg);
            initialized = true;
        }
        // Support is checked on every call, not only after init.
        boolean supported = AdSdk.isInitialized();
        OpenIdLogger.debug("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return AdSdk.getOuid(pArg);
    }
}
