/*
 * Receives a saved crop's outcome: the bitmap, its EXIF info, the source URI and a possibly null
 * output URI, or the failure's exception.
 */
package app.core;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.yalantis.ucrop.model.ExifInfo;

public interface ImageSaveCallback {

    void onSuccess(@NonNull Bitmap croppedBitmap, @NonNull  ExifInfo imageResult,
    @NonNull Uri sourceUri, @Nullable Uri croppedUri);

    void onError(@NonNull  Exception exception);
}
