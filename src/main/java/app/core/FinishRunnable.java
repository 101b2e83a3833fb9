package app.core;

import com.blankj.utilcode.util.FileUtils;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;

/**
 * This finishes the chain on the UI thread. It records the final path, deletes the step's input
 * unless it is the clip the chain started from, and reports the result before closing the dialog.
 */
public class FinishRunnable implements Runnable {
    public final FfmpegCallback callback;

    public FinishRunnable(FfmpegCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.controller.outputPath = callback.outputPath;
        if (!callback.inputPath.equals(callback.controller.audioFormat)) FileUtils.delete(callback.inputPath);
        BaseAdapterOnClick clickListener = callback.controller.adapterOnClick;
        // The listener runs while the dialog is still showing. It is dismissed only after
        // baseOnClick returns.
        clickListener.baseOnClick(callback.controller.binding.ok, 0, callback.controller.outputPath);
        callback.controller.dialog.dismiss();
    }
}
