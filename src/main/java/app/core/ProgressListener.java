package app.core;

/**
 * 进度监听器，用于通知当前进度
 */
public interface ProgressListener {

    /**
     * 进度
     *
     * @param progress 当前进度
     */
    void onProgress(float progress);

}
