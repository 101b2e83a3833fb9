/*
 * Maps model classes to the ModelLoaders built for them by a MultiModelLoaderFactory. Loader lists
 * built per class are kept in a LoaderCache, which register empties so that the next lookup
 * rebuilds them from the updated entries. getLoaders then keeps only the loaders whose handles
 * accepts the given model. It throws NoModelLoaderAvailableException when no loaders are
 * registered for the class or when none of them accepts the model.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public class ModelLoaderRegistry {
    public final MultiModelLoaderFactory entries;
    public final LoaderCache cache = new LoaderCache();

    /**
     * Unchecked cast of the model's runtime class, so lookup uses the runtime class rather than
     * the static type A.
     */
    public static <A> Class<A> getModelClass(@NonNull A model) {
        return (Class<A>) model.getClass();
    }

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this(new MultiModelLoaderFactory(throwableListPool));
    }

    public ModelLoaderRegistry(@NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
        this.entries = multiModelLoaderFactory;
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        return this.entries.getDataClasses(modelClass);
    }

    public synchronized <Model, Data> void register(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory
    ) {
        this.entries.append(modelClass, dataClass, factory);
        // Cached lists may now be stale, so all of them are dropped and the next
        // getLoadersForClass rebuilds them.
        this.cache.clear();
    }

    @NonNull
    public final synchronized <A> List<ModelLoader<A, ?>> getLoadersForClass(
            @NonNull Class<A> modelClass) {
        List<ModelLoader<A, ?>> loaders = this.cache.get(modelClass);
        if (loaders == null) {
            // Built once per class and stored unmodifiable, so every caller shares the cached list
            // without being able to change it.
            loaders = Collections.unmodifiableList(this.entries.build(modelClass));
            this.cache.put(modelClass, loaders);
        }

        return loaders;
    }

    @NonNull
    public <A> List<ModelLoader<A, ?>> getLoaders(@NonNull A model) {
        List<ModelLoader<A, ?>> result = getLoadersForClass(getModelClass(model));
        if (result.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model);
        } else {
            int size = result.size();
            List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
            boolean isEmpty = true;
            for (int i = 0; i < size; i++) {
                ModelLoader<A, ?> loader = result.get(i);
                if (loader.handles(model)) {
                    if (isEmpty) {
                        // The list is allocated only on the first match and sized for the loaders
                        // that are left: with 4 loaders and the first match at index 1, the
                        // capacity is 3.
                        filteredLoaders = new ArrayList<>(size - i);
                        isEmpty = false;
                    }
                    filteredLoaders.add(loader);
                }
            }

            if (filteredLoaders.isEmpty()) {
                // Loaders exist for the class but none handles this model, so the full list goes
                // into the exception.
                throw new Registry.NoModelLoaderAvailableException(model, result);
            } else {
                return filteredLoaders;
            }
        }
    }

    /**
     * A plain HashMap with no locking of its own; in this file it is reached only from the
     * registry's synchronized methods.
     */
    public static class LoaderCache {
        public final Map<Class<?>, CacheEntry<?>> cachedModelLoaders = new HashMap<>();

        public void clear() {
            cachedModelLoaders.clear();
        }

        public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            CacheEntry<?> previous = cachedModelLoaders.put(modelClass, new CacheEntry<>(loaders));

            // A class is put only after get returned null under the same lock, so a previous entry
            // can only come from a repeated put.
            if (previous != null) {
                throw new IllegalStateException(
                        "Already cached loaders for model: " + modelClass);
            }
        }

        @Nullable
        public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
            CacheEntry<?> cacheEntry = cachedModelLoaders.get(modelClass);

            return cacheEntry == null ? null : (List<ModelLoader<Model, ?>>) (List<?>) cacheEntry.loaders;
        }

        public static class CacheEntry<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public CacheEntry(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
