/*
 * Callback for a uCrop crop step: it receives the finished crop result and any change in loading
 * state.
 */
package app.core;

import com.yalantis.ucrop.UCropFragment;

public interface CropCallback {
    void onCropFinished(UCropFragment.UCropResult cropResult);

    void onLoadingChanged(boolean isLoading);
}
