/*
 * Builds a device record from a value read through DeviceFileStore and from device ids, stamps it
 * with an Adler-32 checksum of its fields, and keeps the first non-null record in a static field.
 * getDeviceInfo is the entry point and calls buildDeviceInfo only while nothing is cached.
 */
package app.core;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;

import java.util.zip.Adler32;

public class DeviceInfoCache {
    public static DeviceInfo cachedInfo = null;
    public static final Object lockObject = new Object();

    /**
     * A null context or a null build result leaves the cache empty, so a later call tries again.
     * Once a record is set, it is returned even for a null context.
     */
    public static synchronized DeviceInfo getDeviceInfo(Context context) {
        if (cachedInfo != null) {
            return cachedInfo;
        }

        if (context != null) {
            return cachedInfo = buildDeviceInfo(context);
        }

        return null;
    }

    public static long computeChecksum(DeviceInfo di) {
        if (di != null) {
            // Null getters format as the text "null", so a record with missing fields still yields
            // a string and a checksum.
            String str = String.format("%s%s%s%s%s",
                    di.getId(),
                    di.getName(),
                    di.getTimestamp(),
                    di.getBrand(),
                    di.getSerial()
            );

            if (!StringUtils.isEmpty(str)) {
                Adler32 chksumcalc = new Adler32();
                chksumcalc.reset();
                // getBytes uses the platform default charset, so the checksum depends on it.
                chksumcalc.update(str.getBytes());
                return chksumcalc.getValue();
            }
        }

        return 0;
    }

    public static DeviceInfo buildDeviceInfo(Context context) {
        if (context != null) {
            synchronized (lockObject) {
                String device = DeviceFileStore.getInstance(context).read();
                if (!StringUtils.isEmpty(device)) {
                    // Drop a single trailing newline from the stored value
                    if (device.endsWith("\n")) {
                        // Only one newline is removed, so "abc\n\n" becomes "abc\n".
                        device = device.substring(0, device.length() - 1);
                    }

                    DeviceInfo info = new DeviceInfo();
                    long timestamp = System.currentTimeMillis();
                    String did = DeviceIds.getDeviceId(context);
                    String unid = DeviceIds.getEmptyId(context);

                    info.setId(did);
                    info.setUuid(did);
                    info.setTimestamp(timestamp);
                    info.setSerial(unid);
                    info.setName(device);
                    // This must follow the setters above, because the checksum reads the fields
                    // they fill.
                    info.setChecksum(computeChecksum(info));

                    return info;
                }
            }
        }

        return null;
    }
}
