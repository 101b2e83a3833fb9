/*
 * Holds an app's configuration as plain fields that the AppConfig2 getters return unchanged. A
 * caller fills an AppConfig.Builder through its chained setters, putExtra or its public fields,
 * then passes it to the AppConfig constructor, which copies every builder field across through the
 * builder's static accessors. The copy is shallow: the versions array and extras map are the same
 * objects the builder holds, so later changes made through the builder show up in any config built
 * from it. The field initialisers here are always overwritten by the constructor, so the defaults
 * that take effect are the Builder's.
 */
package app.core;

import com.byazt.os.ClassInfo;

import java.util.HashMap;
import java.util.Map;

@ClassInfo({0, 89, 90, 91, 1875})
public class AppConfig implements AppConfig2 {

    // Every field is public and mutable, so a getter can return something other than what the
    // builder supplied if code assigns the field later.
    public ConfigBase callback;
    public boolean multiProcess = false;
    public boolean debug = false;
    public boolean enabled = true;
    public boolean autoStart;
    public String appId;
    public String packageName;
    public int[] versions;
    public String appName;
    public String channel;
    public Map<String, Object> extras;
    public boolean logEnabled = false;
    public int flags = 0;
    public int timeout;
    public int retryCount;
    public DeviceInfoProvider placeholder;
    public int threadCount;

    // Copies all seventeen builder fields, one assignment each; the order does not matter because
    // no assignment reads another config field.
    public AppConfig(Builder builder) {
        appId = Builder.getAppId2(builder);
        appName = Builder.getAppName2(builder);
        logEnabled = Builder.isLogEnabled(builder);
        channel = Builder.getChannel(builder);
        packageName = Builder.getPackageName(builder);
        flags = Builder.getFlags(builder);
        enabled = Builder.isEnabled(builder);
        debug = Builder.isDebug(builder);
        // Takes the builder's array reference, not a copy.
        versions = Builder.getVersions(builder);
        multiProcess = Builder.isMultiProcess(builder);
        callback = Builder.getCallback(builder);
        timeout = Builder.getTimeout(builder);
        threadCount = Builder.getThreadCount(builder);
        retryCount = Builder.getRetryCount(builder);
        autoStart = Builder.isAutoStart(builder);
        placeholder = Builder.getPlaceholder(builder);
        // Stays null unless putExtra was called or the builder's extras field was assigned
        // directly, in which case getExtras returns null.
        extras = Builder.getExtras(builder);

    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public ConfigBase getCallback() {
        return callback;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public DeviceInfoProvider getPlaceholder() {
        return placeholder;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public boolean isAutoStart() {
        return autoStart;
    }

    @Override
    public int getTimeout() {
        return timeout;
    }

    @Override
    public boolean isLogEnabled() {
        return logEnabled;
    }

    @Override
    public int[] getVersions() {
        // Returns the shared array, so writing into it changes this config and the builder it came
        // from.
        return versions;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public int getThreadCount() {
        return threadCount;
    }

    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public boolean isSupportMultiProcess() {
        return multiProcess;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public Map<String, Object> getExtras() {
        return extras;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @ClassInfo({0, 89, 90, 91, 1109})
    public static class Builder {
        public String appId;
        public String packageName;
        public int[] versions;
        public boolean autoStart;
        public String appName;
        public ConfigBase callback;
        public DeviceInfoProvider placeholder;
        public String channel;
        public Map<String, Object> extras = null;

        // Unless assigned, a built config gets retryCount 2, timeout 0, threadCount 0, enabled
        // true, and false for debug, multiProcess and logEnabled.
        public boolean logEnabled = false;
        public int flags = 0;
        public boolean enabled = true;
        public boolean debug = false;
        public boolean multiProcess = false;
        public int timeout;
        public int retryCount = 2;
        public int threadCount = 0;


        public Builder() {
        }

        // The static accessors below are what the AppConfig constructor reads; each returns its
        // builder field as is, with no defaults or checks.
        public static String getAppName2(Builder builder) {
            return builder.appName;
        }

        public static ConfigBase getCallback(Builder builder) {
            return builder.callback;
        }

        public static int[] getVersions(Builder builder) {
            return builder.versions;
        }

        public static boolean isMultiProcess(Builder builder) {
            return builder.multiProcess;
        }

        public static boolean isDebug(Builder builder) {
            return builder.debug;
        }

        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }

        public static boolean isLogEnabled(Builder builder) {
            return builder.logEnabled;
        }

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public static int getTimeout(Builder builder) {
            return builder.timeout;
        }

        public static Map getExtras(Builder builder) {
            return builder.extras;
        }

        public static int getFlags(Builder builder) {
            return builder.flags;
        }

        public static String getChannel(Builder builder) {
            return builder.channel;
        }

        public static String getAppId2(Builder builder) {
            return builder.appId;
        }

        public static int getThreadCount(Builder builder) {
            return builder.threadCount;
        }

        public static String getPackageName(Builder builder) {
            return builder.packageName;
        }

        public static DeviceInfoProvider getPlaceholder(Builder builder) {
            return builder.placeholder;
        }

        public static boolean isAutoStart(Builder builder) {
            return builder.autoStart;
        }

        // Varargs: setVersions(1, 2, 3) stores a new three-element array, while passing an
        // existing int[] stores that very array.
        public Builder setVersions(int... val) {
            versions = val;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setEnabled(boolean val) {
            enabled = val;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setAutoStart(boolean val) {
            autoStart = val;
            return this;
        }

        public Builder setCallback(ConfigBase val) {
            this.callback = val;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setMultiProcess(boolean multiProcess) {
            this.multiProcess = multiProcess;
            return this;
        }

        // Creates the HashMap on the first call; a repeated key replaces the earlier value, so
        // putExtra("k", 1) then putExtra("k", 2) leaves {k=2}.
        public Builder putExtra(String key, Object extra) {
            if (extras == null) {
                extras = new HashMap<>();
            }
            extras.put(key, extra);
            return this;
        }

    }
}
