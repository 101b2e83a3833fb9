/*
 * Callback that applies an x, y translation to an ImageView.
 */
package app.core;

import android.widget.ImageView;

public interface ImageTranslator {
    void applyTranslation(ImageView mImageView, float x, float y);
}
