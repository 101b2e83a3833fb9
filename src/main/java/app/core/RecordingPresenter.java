package app.core;

import android.content.Context;

import com.brarefen.common.base.BasePresenter;

/**
 * 录音 Presenter 接口
 */
public interface RecordingPresenter extends BasePresenter {
    /**
     * Only saving and playing take a Context. Deleting and renaming work from the path alone.
     */
    void saveRecording(Context context, String oldPath,
                       String newName, int bit,
                       String format, boolean deleteSrc);

    void playRecording(Context context, String path, String fileName);

    void deleteRecording(String path);

    void renameRecording(String oldPath, String newName);
}
