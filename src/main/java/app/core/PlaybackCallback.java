package app.core;

import android.os.Bundle;

/**
 * Adds start, stop, error, result and finish callbacks to StateListener.
 */
public interface PlaybackCallback extends PlaybackHost.StateListener {
    void onStart();

    void onStop();

    void onError(int code, String message);

    void onResult(Bundle result);

    void onFinish();
}
