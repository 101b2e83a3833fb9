/*
 * A plain record filled field by field through setters. Id, name, serial, brand and timestamp can
 * be read back, but uuid and checksum have setters only.
 */
package app.core;

import android.os.Build;

/** The device record DeviceInfoCache builds: ids, stored name, time and a checksum over them. */
public class DeviceInfo {
    private String id;
    private String uuid;
    private String name;
    private String serial;
    /**
     * This is read from Build.BRAND when the object is created and has no setter, so it always
     * reports the running device's brand.
     */
    private final String brand = Build.BRAND;
    private long timestamp;
    private long checksum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getBrand() {
        return brand;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setChecksum(long checksum) {
        this.checksum = checksum;
    }
}
