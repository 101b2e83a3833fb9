/*
 * Passes one FFmpeg progress value to the controller's progress builder; FfmpegCallback posts it
 * on the UI thread.
 */
package app.core;

public class ProgressRunnable implements Runnable {
    public final FfmpegCallback callback;
    public final int progress;

    public ProgressRunnable(FfmpegCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        callback.controller.builder.setProgress(progress);
    }
}
