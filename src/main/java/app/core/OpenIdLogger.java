/*
 * Writes debug logs under the tag OpenId, gated by the static enabled flag. formatMessage renders
 * the message in brackets, followed by the parameters taken as key:value pairs, so callers pass
 * alternating keys and values.
 */
package app.core;

import android.util.Log;

/**
 * 调试日志
 */
public class OpenIdLogger {

    /**
     * 开关
     */
    public static boolean enabled = false;// 默认为false

    /**
     * Formatting is skipped entirely while logging is disabled.
     */
    public static void debug(String message, Object... params) {
        if (enabled) {
            Log.d("OpenId", formatMessage(message, params));
        }
    }

    public static String formatPair(Object first, Object second) {
        return String.format("%s:%s", first == null ? "" : first, second == null ? "" : second);
    }

    public static String formatMessage(String message, Object... params) {
        // Both null gives an empty string; a null message alone prints as [-].
        if (message == null && params == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        sb.append(String.format("[%s] ", (message == null ? "-" : message)));

        if (params != null) {
            int listLength = params.length;
            int i = 0;

            // Example: with params a,1,b,2,c the output is "[msg] a:1,b:2,c". The loop stops at i
            // = 4, and c is appended bare; with a,1,b,2 the output is "[msg] a:1,b:2".
            while (true) {
                int nextIndex = i + 1;
                if (nextIndex >= params.length) {
                    break;
                }

                Object o1 = params[i];
                Object o2 = params[nextIndex];
                sb.append(formatPair(o1, o2));

                // 参数两两一组输出，组间以逗号分隔
                if (nextIndex < listLength - 1) {
                    sb.append(",");
                }

                i += 2;
            }

            // 参数个数为奇数时，单独追加最后一个
            if (i == params.length - 1) {
                sb.append(params[i]);
            }
        }

        return sb.toString();
    }
}
