/*
 * Wraps a Context so that requests for the audio service are answered by the application context
 * instead of the wrapped one. createWrapper first hands the session id and content type to
 * AudioSessionManager.apply, unless the id is -2, and then returns the wrapper.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * 上下文包装器
 */
public class AudioContextWrapper extends ContextWrapper {

    public AudioContextWrapper(Context base) {
        super(base);
    }

    /**
     * 为指定的上下文创建包装器
     *
     * @param context 上下文对象
     * @return 上下文包装器
     */
    public static ContextWrapper createWrapper(Context context, int audioSessionId, int contentType) {
        // Only -2 skips the session step; every other id, negative ones included, is passed on.
        if (audioSessionId != -2) {
            AudioSessionManager.apply(context, audioSessionId, contentType);
        }

        return new AudioContextWrapper(context);
    }

    @Override
    public Object getSystemService(String name) {
        return Context.AUDIO_SERVICE.equals(name)
                ? this.getApplicationContext().getSystemService(name)
                : super.getSystemService(name);
    }
}
