package app.core;

import java.util.Map;

/**
 * This is a read-only view of app settings. Each implementation must supply every value.
 */
public interface AppConfig2 {
    String getAppId();

    String getAppName();

    int getThemeId();

    Map<String, Object> getExtraParams();

    int[] getSupportedCodes();

    boolean isDebug();

    boolean isTrackingEnabled();

    boolean isCrashReportEnabled();

    String getEndpointUrl();

    int getRetryCount();

    int getLogLevel();

    int getMaxCacheSize();

    ConfigBase getConfig();

    boolean isSupportMultiProcess();

    String getChannelName();

    DeviceInfoProvider getDeviceInfoProvider();

    boolean isLogEnabled();
}
