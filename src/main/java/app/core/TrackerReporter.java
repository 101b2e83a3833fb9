/*
 * Encrypts a value with CryptoCodec's key and stores it under stKey in the store named stName
 * through SecureStorage. An empty name or key, or a null context, skips the write. Any failure is
 * swallowed, and the class lock serializes calls.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TrackerReporter {

    public static synchronized void report(Context context, String stName,
                                              String stKey, String data) {
        if (StringUtils2.isEmpty(stName) || StringUtils2.isEmpty(stKey) || context == null) {
            return;
        }
        try {
            // 加密
            String enData = CryptoCodec.encrypt(CryptoCodec.getKey(), data);
            Map<String, String> kv = new HashMap<>();
            kv.put(stKey, enData);
            SecureStorage.putAll(context, stName, kv);
        } catch (Throwable ignore) {
        }
    }
}
