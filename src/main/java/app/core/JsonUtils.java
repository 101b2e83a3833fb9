/*
 * Static pass-through to GsonUtils for JSON encoding and decoding. fromJson returns an untyped
 * Object that the caller must cast.
 */
package app.core;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;

public abstract class JsonUtils {
    public static final Object fromJson(String obj, Type type) {
        return GsonUtils.fromJson(obj, type);
    }

    public static String toJson(Object obj) {
        return GsonUtils.toJson(obj);
    }
}
