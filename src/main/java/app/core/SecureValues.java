/*
 * Reads and writes single string values, encrypted with CryptoCodec's key and stored through
 * SecureStorage under a file name and a key. Both methods lock on the class, so calls through them
 * never overlap. Bad arguments (a null context, or an empty file name or key) and anything thrown
 * are swallowed: a read then returns null and a write does nothing.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SecureValues {

    public static String readValue(Context context, String fileName, String key) {
        String value;
        synchronized (SecureValues.class) {
            value = null;
            if (context != null && !StringUtils2.isEmpty(fileName) && !StringUtils2.isEmpty(key)) {
                try {
                    String stored = SecureStorage.getString(context, fileName, key, "");
                    if (!StringUtils2.isEmpty(stored)) {
                        // An empty stored value is treated as absent, so null is returned without
                        // decrypting anything.
                        value = CryptoCodec.decrypt(CryptoCodec.getKey(), stored);
                    }
                } catch (Throwable th) {
                }
            }
        }
        return value;
    }

    public static void writeValue(Context context, String fileName, String key, String value) {
        synchronized (SecureValues.class) {
            if (!StringUtils2.isEmpty(fileName) && !StringUtils2.isEmpty(key) && context != null) {
                try {
                    String cipher = CryptoCodec.encrypt(CryptoCodec.getKey(), value);
                    Map<String, String> map = new HashMap<>();
                    map.put(key, cipher);
                    SecureStorage.putAll(context, fileName, map);
                } catch (Throwable e) {
                }
            }
        }
    }
}
