/*
 * Reads and writes string values in named preference files through PrefsStore, opening a new store
 * for each call.
 */
package app.core;

import android.content.Context;

import java.util.Map;

/** The preference files SecureValues and TrackerReporter keep their (encrypted) values in. */
public final class SecureStorage {
    public static String getString(Context context, String fileName, String key, String defValue) {
        String value = new PrefsStore(context, "", fileName, false, true).getString(key);
        // An empty stored string counts as absent, so defValue is returned in its place.
        return value.isEmpty() ? defValue : value;
    }

    public static void putAll(Context context, String fileName, Map<String, String> values) {
        PrefsStore store = new PrefsStore(context, "", fileName, false, false);
        for (Map.Entry<String, String> e : values.entrySet()) {
            store.putString(e.getKey(), e.getValue());
        }
        // One commit after all the puts writes the whole batch together.
        store.commit();
    }
}
