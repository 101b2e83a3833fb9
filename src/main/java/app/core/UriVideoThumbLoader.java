package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class UriVideoThumbLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public UriVideoThumbLoader(Context context) {
        super();
        this.appContext = context.getApplicationContext();
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri model, int width, int height, @NonNull OptionSet options) {
        if (MediaUriUtils.isValidSize(width, height) && isFrameTimeDefault(options)) {
            return new LoadData<>(new CacheKey(model), ThumbnailFetcherFactory.createVideoFetcher(appContext, model));
        }
        return null;
    }

    public final boolean isFrameTimeDefault(OptionSet options) {
        Long value = options.get(FrameOptions.frameTime);
        return value != null && value == -1L;
    }

    @Override
    public boolean handles(@NonNull Uri model) {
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
            return new UriVideoThumbLoader(context);
        }
    }

}
