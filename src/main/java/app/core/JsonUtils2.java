/*
 * Null-tolerant org.json helpers for writing keys, quoting a string and merging two objects
 * shallowly.
 */
package app.core;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils2 {

    /**
     * 往 JSONObject 里写入 boolean 数据
     */
    public static void putBoolean(JSONObject json, String key, Boolean value) throws JSONException {
        if (json != null && key != null) {
            // A null value deletes the key instead of storing JSON null; a null json or key does
            // nothing.
            if (value == null) {
                json.remove(key);
            } else {
                json.put(key, value);
            }
        }
    }

    /**
     * 往 JSONObject 里写入 String 数据
     */
    public static void putString(JSONObject json, String key, String value) throws JSONException {
        if (json != null && key != null) {
            if (value == null) {
                json.remove(key);
            } else {
                json.put(key, value);
            }
        }
    }

    /**
     * 处理 JSON 数据，转义单引号等字符串
     */
    public static String escapeJson(String json) {
        try {
            // quote adds surrounding double quotes and escapes the text, then each single quote
            // gets a backslash, so it's becomes "it\'s".
            String output = JSONObject.quote(json);
            return output.replace("'", "\\'");
        } catch (Throwable e) {
            AppLog.logEvent("mspl", "escapeJsonStringError");
            AppLog.logError(e);
        }
        // Any failure is logged and becomes an empty string rather than an exception.
        return "";
    }

    /**
     * 合并 JSON
     *
     * @param a    被合并的 JSON
     * @param b    prefer
     */
    public static JSONObject mergeJson(JSONObject a, JSONObject b) {
        JSONObject merged = new JSONObject();
        try {
            // b is copied after a, so b wins on shared keys: {x:1,y:2} merged with {y:3} gives
            // {x:1,y:3}. A null input is skipped.
            for (JSONObject obj : new JSONObject[] { a, b }) {
                if (obj == null) {
                    continue;
                }
                Iterator it = obj.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    merged.put(key, obj.get(key));
                }
            }
        } catch (JSONException e) {
            // On a JSONException, the keys copied so far are still returned.
            AppLog.logError(e);
        }
        return merged;
    }

}
