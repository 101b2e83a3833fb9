/*
 * Listens to the sample-rate command started by EffectController.changeSampleRate and holds the
 * controller and that step's output and input paths for FinishRunnable. Start and progress events
 * are posted to the UI thread through ShowTitleRunnable and ProgressRunnable.
 */
package app.core;

import androidx.annotation.NonNull;

import app.core.AudioEffectDialog.EffectController;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.listener.OnHandleListener;

public class FfmpegCallback implements OnHandleListener {
    public final EffectController controller;
    public final String outputPath;
    public final String inputPath;

    public FfmpegCallback(EffectController controller, String outputPath, String inputPath) {
        this.controller = controller;
        this.outputPath = outputPath;
        this.inputPath = inputPath;
    }

    @Override
    public void onBegin() {
        ThreadUtils.runOnUiThread(new ShowTitleRunnable(FfmpegCallback.this));
    }

    @Override
    public void onMsg(@NonNull String message) {

    }

    @Override
    public void onProgress(int progress, int max) {
        ThreadUtils.runOnUiThread(new ProgressRunnable(FfmpegCallback.this, progress));
    }

    @Override
    public void onEnd(int resultCode, @NonNull String resultMsg) {
        // The progress dialog closes whatever the result. Only code 0 goes on to FinishRunnable; a
        // failure leaves the effect dialog open and outputPath unchanged.
        controller.progressDialog.dismiss();
        if (resultCode != 0) {
            return;
        }
        ThreadUtils.runOnUiThread(new FinishRunnable(FfmpegCallback.this));
    }
}
