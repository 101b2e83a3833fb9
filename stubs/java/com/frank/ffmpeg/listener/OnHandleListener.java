// Stand-in for the vendored ffmpeg wrapper's listener (com.frank.ffmpeg): what FFmpegHandler reports.
package com.frank.ffmpeg.listener;

import androidx.annotation.NonNull;

public interface OnHandleListener {
    void onBegin();

    /** One line of ffmpeg's output. */
    void onMsg(@NonNull String message);

    /** progress in percent of the first input's duration, duration in ms. */
    void onProgress(int progress, int duration);

    /** ffmpeg's exit code (0 = success, -1 = could not run) and its last output line. */
    void onEnd(int resultCode, @NonNull String resultMsg);
}
