/*
 * Callback with one method receiving a URI, target size, orientation and level, and one receiving
 * a Throwable.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface ImageLoadCallback {
    void onLoadRequested(@NonNull Uri rawUri, int targetWidth, int targetHeight, int orientation, int level);

    void onError(@NonNull Throwable exception);
}
