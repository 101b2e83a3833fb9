/*
 * Thread-safe list of resource encoders, each tied to a resource class. Lookups return the first
 * registered entry whose class accepts the requested class, or null if none does.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.ResourceEncoder;

public class ResourceEncoderRegistry {
    public final List<Entry<?>> encoders = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Nullable
    public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
        // Entries are scanned in insertion order and the first match wins, so an entry for a
        // general class added earlier hides a later, more specific one.
        for (int i = 0, size = encoders.size(); i < size; i++) {
            Entry<?> entry = encoders.get(i);
            if (entry.handles(resourceClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }

        return null;
    }

    public synchronized <Z> void add(
            @NonNull Class<Z> resourceClass, @NonNull ResourceEncoder<Z> encoder) {
        // Duplicates are not rejected; a second encoder for the same class is only reached when
        // the first is absent.
        encoders.add(new Entry<>(resourceClass, encoder));
    }

    public static final class Entry<T> {
        public final Class<T> dataClass;

        public final ResourceEncoder<T> encoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        /**
         * Uses isAssignableFrom, so an entry for a superclass or interface also handles its
         * subclasses.
         */
        public boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
