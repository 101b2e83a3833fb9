package app.core;

import android.content.Context;

/**
 * Reads one setting as a string. The Context is supplied on each call rather than held.
 */
public interface SettingReader {

    /**
     * 读取
     *
     * @param context 上下文
     */
    String read(Context context);
}
