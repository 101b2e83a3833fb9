/*
 * Two process-wide boolean switches, both false until some code sets them.
 */
package app.core;

public class RequestFlags {

    public static boolean enabled;
    public static boolean debug;
}
