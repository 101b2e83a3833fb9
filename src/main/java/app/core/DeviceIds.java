/*
 * Produces a device identifier. getDeviceId tries a cloud device id, read from two system
 * properties in turn and then by reflection. If that stays empty, it builds a random 16-byte id
 * encoded as Base64. Each lookup falls back to the next, and a reflection failure yields the empty
 * default.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Method;
import java.util.Random;

/**
 * 应用唯一标识生成
 */
public class DeviceIds {

    //获取阿里云设备唯一标识
    public static String getCloudUuid() {
        String cloudUUID = "";
        String property = DeviceInfo2.getInstance().getSystemProperty("ro.aliyun.clouduuid", "");
        if (!TextUtils.isEmpty(property)) {//如果取到，直接返回
            cloudUUID=property;
        }else{
            String property2 = DeviceInfo2.getInstance().getSystemProperty("ro.sys.aliyun.clouduuid", "");
            if (!TextUtils.isEmpty(property2)) {//如果取到，直接返回
                cloudUUID=property2;
            }else{
                //如果都取不到试试反射
                cloudUUID=readReflectiveCloudUuid();
            }
        }
        return cloudUUID ;
    }




    public static String getEmptyId(Context context) {
        return "";
    }
    //反射获取云设备标识
    public static String readReflectiveCloudUuid() {
        String cloudUUID = "";
        try {
            Class<?> SystemPropertiesProxyClass = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID");
            Method getCloudUUID = SystemPropertiesProxyClass.getMethod("getCloudUUID");
            // invoke(null) calls a static method; any exception, including a missing class, is
            // swallowed and the empty default is returned.
            cloudUUID = (String) getCloudUUID.invoke(null);
            return cloudUUID;
        } catch (Exception ignore) {
            return cloudUUID;
        }
    }
    public static String generateUuid() {
        int seconds = (int)(System.currentTimeMillis() / 1000L);
        // The int cast keeps only the low 32 bits of nanoTime.
        int nanos = (int)System.nanoTime();
        int firstRandom = (new Random()).nextInt();
        int secondRandom = (new Random()).nextInt();
        byte[] secondsBytes = IntBytes.toBytes(seconds);
        byte[] nanosBytes = IntBytes.toBytes(nanos);
        byte[] firstRandomBytes = IntBytes.toBytes(firstRandom);
        byte[] secondRandomBytes = IntBytes.toBytes(secondRandom);
        // Seconds fill bytes 0-3, the nano bits 4-7 and the two random ints 8-15; each toBytes
        // result must hold at least 4 bytes or arraycopy throws.
        byte[] idBytes = new byte[16];
        System.arraycopy(secondsBytes, 0, idBytes, 0, 4);
        System.arraycopy(nanosBytes, 0, idBytes, 4, 4);
        System.arraycopy(firstRandomBytes, 0, idBytes, 8, 4);
        System.arraycopy(secondRandomBytes, 0, idBytes, 12, 4);
        // Flag 2 is Base64.NO_WRAP, so the 16 bytes encode as a single 24-character line.
        return Base64.encodeToString(idBytes, 2);
    }
    public static String getDeviceId(Context context) {
        String cloudUuid = null;
        if (StringUtils2.isEmpty(cloudUuid)) {
            cloudUuid=getCloudUuid();
        }
        if (StringUtils2.isEmpty(cloudUuid)) {
            cloudUuid=generateUuid();
        }
        return cloudUuid;
    }
    
}
