/*
 * Loads a bitmap through uCrop's BitmapLoadTask and passes the result to an ImageSaveCallback. The
 * caller's input and output Uris are kept, so the callback gets them back instead of the file
 * paths uCrop reports.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;
import com.yalantis.ucrop.task.BitmapLoadTask;

/**
 * uCrop's BitmapLoadTask reporting to an ImageSaveCallback: the served uCrop reports file paths,
 * the callback gets the input and output Uris it was started with.
 */
public class AsyncBitmapTask extends BitmapLoadTask {

    public AsyncBitmapTask(@NonNull Context context, @NonNull final Uri inputUri, @Nullable final Uri outputUri,
                           int reqWidth, int reqHeight, final ImageSaveCallback callback) {
        // The anonymous callback captures inputUri and outputUri from the constructor, which is
        // why both are final.
        super(context, inputUri, outputUri, reqWidth, reqHeight, new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull ExifInfo exifInfo,
                                       @NonNull String inputPath, @Nullable String outputPath) {
                // The path strings uCrop supplies are ignored; the callback gets the Uris it was
                // started with, and outputUri may be null.
                callback.onSuccess(bitmap, exifInfo, inputUri, outputUri);
            }

            @Override
            public void onFailure(@NonNull Exception bitmapWorkerException) {
                // Load errors reach the callback unchanged.
                callback.onError(bitmapWorkerException);
            }
        });
    }
}
