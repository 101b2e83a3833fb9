/*
 * Contract for loading an image into a given ImageView.
 */
package app.core;

import android.widget.ImageView;

public interface ImageLoader {
    void load(ImageView imageView);
}
