package app.core;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * One media pick, set up in a chain and started by {@link #forResult(OnResultCallbackListener)}:
 * PictureSelector's own album screen does the picking.
 */
public final class SelectionModel {
    private final PictureSelectionModel model;

    /**
     * @param chooseMode the media kind ({@code core.MimeTypes})
     */
    public SelectionModel(PictureSelector selector, int chooseMode) {
        Activity activity = selector.getActivity();
        model = com.luck.picture.lib.basic.PictureSelector.create(activity).openGallery(chooseMode);
    }

    public SelectionModel maxSelectNum(int max) {
        model.setMaxSelectNum(max);
        return this;
    }

    public SelectionModel setCamera(boolean show) {
        model.isDisplayCamera(show);
        return this;
    }

    public SelectionModel setImageEngine(ImageEngine engine) {
        model.setImageEngine(engine);
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        model.forResult(listener);
    }
}
