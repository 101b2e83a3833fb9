/*
 * Combines every input of a load into one value key. Two loads with equal model, signature, size,
 * transformations, classes and options get equal keys and the same hash code.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;
import java.util.Map;

/**
 * The in-memory key of one load (Glide's EngineKey, package-private there): equal when every
 * part is equal. It never goes to the disk cache.
 */
public class RequestImpl implements Key {
    public final Object model;
    public final Key signature;
    public final int width;
    public final int height;
    public final Map<Class<?>, Transformation<?>> transformations;
    public final Class<?> transcodeClass;
    public final Class<?> resourceClass;
    public final OptionSet options;

    public RequestImpl(Object model, Key signature, int width, int height,
                       Map<Class<?>, Transformation<?>> transformations,
                       Class<?> transcodeClass, Class<?> resourceClass, OptionSet options) {
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformations = transformations;
        this.transcodeClass = transcodeClass;
        this.resourceClass = resourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequestImpl)) {
            return false;
        }
        RequestImpl other = (RequestImpl) o;
        // Every object field is compared with equals, so none may be null; a null field throws
        // NullPointerException here and in hashCode.
        return model.equals(other.model) && signature.equals(other.signature)
                && width == other.width && height == other.height
                && transformations.equals(other.transformations)
                && transcodeClass.equals(other.transcodeClass)
                && resourceClass.equals(other.resourceClass) && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals, using the usual multiplier of 31. The
        // sizes enter as plain ints, so a 100×200 load and a 200×100 load of the same model hash
        // differently.
        int h = model.hashCode();
        h = 31 * h + signature.hashCode();
        h = 31 * h + width;
        h = 31 * h + height;
        h = 31 * h + transformations.hashCode();
        h = 31 * h + transcodeClass.hashCode();
        h = 31 * h + resourceClass.hashCode();
        return 31 * h + options.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Throws for any caller that tries to add this key to a disk-cache digest.
        throw new UnsupportedOperationException();
    }
}
