/*
 * Source of device identifiers, location, configuration and security flags; most values may be
 * null.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

public interface DeviceInfoProvider {

    @Nullable
    String getSerialNumber();

    @Nullable
    String getImei();

    @Nullable
    Map<String, Object> getExtras();

    @Nullable
    DeviceLocation getLocation();

    boolean isTracking();

    boolean isDebugMode();

    @Nullable
    JSONObject getJsonConfig();

    boolean isSecure();


    boolean isRooted();

    @Nullable
    String getVersionName();

    boolean isCompatible();
}
