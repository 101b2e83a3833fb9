/*
 * Returns obj after an Objects.requireNonNull check; null throws NullPointerException with
 * message.
 */
package app.core;

import java.util.Objects;

public final class ObjectUtils {

    public static <T> T requireNonNull(T obj, String message) {
        Objects.requireNonNull(obj, message);
        return obj;
    }

}
