/*
 * Reads device and OS details from android.os.Build, and reads system properties through
 * reflection. Two heuristic checks sit on top of these values: whether the build looks like an
 * emulator, and whether an su binary exists in common system directories. One shared instance is
 * exposed through the static field and getInstance. Every getter reads platform values only, so
 * the object itself holds no state.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Method;

public class DeviceInfo2 {

    /**
     * Public and non-final, so it can be reassigned; getInstance returns whatever it holds at the
     * time of the call.
     */
    public static DeviceInfo2 info = new DeviceInfo2();

    /**
     *
     * @return DeviceInfo2 实例
     */
    public static DeviceInfo2 getInstance() {
        return info;
    }

    /**
     *
     * @return 设备商
     */
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     *
     * @return 系统版本号
     */
    public String getVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    /**
     *
     * @return 平台
     */
    public String getPlatform() {
        // Fixed string, not read from the device.
        return "android";
    }

    /**
     *
     * @return device
     */
    public String getDevice() {
        return Build.DEVICE;
    }

    /**
     *
     * @return sdk版本号
     */
    public String getSdkVersion() {
        // Build.VERSION.SDK is the API level given as a string.
        return Build.VERSION.SDK;
    }

    public String getTags() {
        return Build.TAGS;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getDisplay() {
        return Build.DISPLAY;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getProduct() {
        return Build.PRODUCT;
    }

    public String getQemuProperty() {
        // Yields "0" when the property is unset or cannot be read.
        return getSystemProperty("ro.kernel.qemu", "0");
    }

    public String getBoard() {
        return Build.BOARD;
    }

    public String getIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

    /**
     * Reads a system property via reflection, falling back to the given default.
     */
    public final String getSystemProperty(String key, String defValue) {
        String property = null;
        try {
            // SystemProperties is a hidden platform class, so it is looked up by name; where it is
            // absent, forName throws and the default is used.
            Class clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", new Class[]{String.class, String.class});
            property = (String) method.invoke(null, new Object[]{key, defValue});
        } catch (Exception e) {
            // Any failure in the lookup or the call, such as a missing class or method, gives back
            // defValue.
            property = defValue;
        }
        return property;
    }

    /**
     * @return Determine Is emulator.
     */
    public boolean isEmulator(Context context) {
        try {
            // Any one marker is enough: goldfish hardware, an sdk product name, or a generic
            // fingerprint.
            if (Build.HARDWARE.contains("goldfish")
                    || Build.PRODUCT.contains("sdk")
                    || Build.FINGERPRINT.contains("generic")) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * @return Determine Is rooted.
     */
    public boolean hasSuBinary() {
        try {
            // Checks each directory in turn for an entry named su; the first one found returns
            // true.
            String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
            for (String path : paths) {
                if (new File(path + "su").exists()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // An exception while checking files, such as a SecurityException, is reported as no su
            // binary.
            return false;
        }
    }
}
