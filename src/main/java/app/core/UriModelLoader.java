/*
 * Glide model loader that accepts http and https Uris and delegates loading to a GlideUrl loader
 * by turning each Uri into its string form. The factory wires it to whichever
 * GlideUrl-to-InputStream loader Glide's registry supplies, so Uri requests reuse the URL
 * pipeline.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;

/**
 * Uri资源模型加载器
 *
 * @param <Data> 数据类型
 */
public class UriModelLoader<Data> implements ModelLoader<Uri, Data> {

    /**
     * The scheme match is exact and case-sensitive; a Uri without a scheme yields null, which the
     * set reports as absent.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(
                    Arrays.asList(
                            "http",
                            "https"
                    )
            )
    );
    public final ModelLoader<GlideUrl, Data> urlLoader;


    public UriModelLoader(ModelLoader<GlideUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
        // Width, height and options pass through unchanged, and the Uri's full string becomes the
        // URL.
        return urlLoader.buildLoadData(new GlideUrl(model.toString()), width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /**
     * 加载器工厂
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }

    }
}
