package app.core;

import java.util.Map;

/**
 * This is a read-only view of app settings. Each implementation must supply every value.
 */
public interface AppConfig2 {
    String getAppId();

    String getAppName();

    int getFlags();

    Map<String, Object> getExtras();

    int[] getVersions();

    boolean isDebug();

    boolean isEnabled();

    boolean isAutoStart();

    String getPackageName();

    int getRetryCount();

    int getTimeout();

    int getThreadCount();

    ConfigBase getCallback();

    boolean isSupportMultiProcess();

    String getChannel();

    DeviceInfoProvider getPlaceholder();

    boolean isLogEnabled();
}
