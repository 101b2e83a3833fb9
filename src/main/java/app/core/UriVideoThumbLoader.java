/*
 * Glide model loader that returns a media-store video thumbnail stream for video Uris. It does so
 * only when the requested size passes MediaUriUtils and the requested frame time is -1. Its
 * Factory creates a new loader on each build call.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

public class UriVideoThumbLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public UriVideoThumbLoader(Context context) {
        super();
        // Keeps only the application context, so the loader does not hold on to a shorter-lived
        // context such as an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
        // Both checks must pass; otherwise the method returns null and Glide does not use this
        // loader for the request.
        if (MediaUriUtils.isValidSize(width, height) && isFrameTimeDefault(options)) {
            // Keyed by the Uri alone, the same as the image thumbnail loader.
            return new LoadData<>(new ObjectKey(model), ThumbFetcher.buildVideoFetcher(appContext, model));
        }
        return null;
    }

    /**
     * True only when TARGET_FRAME holds exactly -1. A null value, or any other frame time such as
     * 5000, gives false and skips the thumbnail path.
     */
    public final boolean isFrameTimeDefault(Options options) {
        Long value = options.get(VideoDecoder.TARGET_FRAME);
        return value != null && value == -1L;
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        // Filters Uris with MediaUriUtils.isVideo before buildLoadData is consulted.
        return MediaUriUtils.isVideo(model);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public Factory(Context context) {
            super();
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build returns a fresh loader holding the application context of the stored
            // context.
            return new UriVideoThumbLoader(context);
        }

        @Override
        public void teardown() {
        }
    }

}
