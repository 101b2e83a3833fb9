/*
 * Read-only payment settings; each getter is annotated as possibly returning null.
 */
package app.core;

import androidx.annotation.Nullable;

public interface PayConfig {
    @Nullable
    String getExtraValue();

    @Nullable
    String getAdnName();

    @Nullable
    String getAppId();

    @Nullable
    String getMerchantId();
}
