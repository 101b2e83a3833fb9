/*
 * Glide model loader that serves image Uris through Glide's media-store thumbnail fetcher. Its
 * Factory builds a new loader each time Glide's registry asks for one. handles filters Uris with
 * MediaUriUtils.isImage, and buildLoadData then applies the size check.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public class UriThumbnailLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public UriThumbnailLoader(Context context) {
        super();
        // Keeps only the application context, so the loader does not hold on to a shorter-lived
        // context such as an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
        // Returns null when MediaUriUtils rejects the requested size, which tells Glide this
        // loader cannot serve that request.
        if (MediaUriUtils.isValidSize(width, height)) {
            // The Uri alone is the key, so requests for different sizes of one Uri get the same
            // key here.
            return new LoadData<>(new ObjectKey(model), ThumbFetcher.buildImageFetcher(appContext, model));
        }
        return null;
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return MediaUriUtils.isImage(model);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        /**
         * Stores the context as given; each loader built from it converts it to the application
         * context.
         */
        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriThumbnailLoader(context);
        }

        /**
         * Nothing to release, because built loaders are not tracked here.
         */
        @Override
        public void teardown() {
        }
    }
}
