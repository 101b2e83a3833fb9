/*
 * Glide-style decoder contract: check whether a source can be decoded with given options, then
 * decode it to a resource at a target size.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {
    public boolean canDecode(@NonNull T source, @NonNull OptionSet options) throws IOException;

    @Nullable
    public Resource<Z> decode(@NonNull T source, int width, int height, @NonNull OptionSet options)
            throws IOException;
}
