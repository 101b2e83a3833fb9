/*
 * A Glide transcoder that hands a resource back unchanged, for cases where the decoded type and
 * the requested type are the same.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class IdentityTransformation<Z> implements ResourceTranscoder<Z, Z> {
    public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> getInstance() {
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> resource, @NonNull Options options) {
        return resource;
    }
}
