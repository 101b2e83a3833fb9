package app.core;

import android.content.Context;

import com.brarefen.common.base.BasePresenter;

/**
 * 语音服务 Presenter 接口: the maker's key list, the service's token, recognition (audio to text)
 * and synthesis (text to audio); each answer goes to the screen's matching *Success callback.
 */
public interface RecordingPresenter extends BasePresenter {
    /**
     * Only the two speech calls take a Context. The key list and the token need only their
     * arguments.
     */
    void downloadAudio(Context context, String token,
                       String text, int pitch,
                       String timbre, boolean downloadPlay);

    void getText(Context context, String token, String path);

    void queryBaiduKey(String appName);

    void getToken(String key, String secret);
}
