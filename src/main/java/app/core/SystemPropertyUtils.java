/*
 * Wraps System.clearProperty and swallows any Throwable, such as the NullPointerException for a
 * null key.
 */
package app.core;

public class SystemPropertyUtils {

    public static String clearProperty(String key) {

        try {
            System.clearProperty(key);
        } catch (Throwable e) {

        }

        // Always an empty string, whatever the property held before.
        return "";
    }

    public static void clearPropertyChecked(String key, String checkedValue) {
        try {
            System.clearProperty(key);
        } catch (Throwable e) {

        }
    }
}
