package com.ads.status;

import a.i\u4e28\u4e28\u4e28L;

import com.ads.logging.ErrorLogger;

@com.ads.meta.ClassTag(data = {0, 1, 225, 78})
public class AdStatusMapper {
    // Null until the first check, then holds its outcome.
    public static Boolean sdkPresent;

    public static Integer toStatusCode(Object adState) {
        if (adState == null) return null;
        if (adState instanceof Integer) return (Integer) adState;

        try {
            if (isSdkPresent()) {
                if (adState == i\u4e28\u4e28\u4e28L.ADN_NO_READY_API) return 1;
                if (adState == i\u4e28\u4e28\u4e28L.AD_IS_READY) return 2;
                if (adState == i\u4e28\u4e28\u4e28L.AD_IS_EXPIRED) return 3;
                if (adState == i\u4e28\u4e28\u4e28L.AD_IS_NOT_READY) return 4;
            }
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
        return null;
    }

    // Checks once whether the ad state class is on the classpath and caches the result.
    private static boolean isSdkPresent() {
        if (sdkPresent == null) {
            try {
                // A name lookup turns a missing class into false instead of an error.
                Class.forName("a.i\u4e28\u4e28\u4e28L");
                sdkPresent = true;
            } catch (Throwable t) {
                sdkPresent = false;
            }
        }
        return sdkPresent;
    }
}
