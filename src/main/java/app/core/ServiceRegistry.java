/*
 * Synchronized list of Glide DataRewinder factories keyed by class. A lookup returns the first
 * registered factory whose class is the requested class or one of its supertypes.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.data.DataRewinder.Factory;

public class ServiceRegistry {

    public final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <T> void register(
            @NonNull Class<T> serviceClass,
            @NonNull Factory<T> factory) {
        // Appends without replacing, so a later duplicate registration is never returned while an
        // earlier match exists.
        entries.add(new Entry<>(serviceClass, factory));
    }

    @Nullable
    public synchronized <T> Factory<T> get(@NonNull Class<T> serviceClass) {
        for (Entry<?> entry : entries) {
            // First match wins. After register(InputStream.class, f), get(FileInputStream.class)
            // returns f, so broad classes registered early shadow later, more specific ones.
            if (entry.matches(serviceClass)) {
                return (Factory<T>) entry.factory;
            }
        }
        return null;
    }

    public static final class Entry<T> {

        public final Class<T> serviceClass;

        public final Factory<T> factory;

        public Entry(@NonNull Class<T> serviceClass, @NonNull Factory<T> factory) {
            this.serviceClass = serviceClass;
            this.factory = factory;
        }

        public boolean matches(@NonNull Class<?> clazz) {
            return serviceClass.isAssignableFrom(clazz);
        }
    }
}
