/*
 * Sets the progress builder's title to the string resource for the sample-rate step;
 * FfmpegCallback posts it on the UI thread.
 */
package app.core;

import com.sollevik.edit.R;

public class ShowTitleRunnable implements Runnable {
    public final FfmpegCallback callback;

    public ShowTitleRunnable(FfmpegCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.controller.builder.setTitle(callback.controller.context.getString(R.string.vba_hint_29));
    }
}
