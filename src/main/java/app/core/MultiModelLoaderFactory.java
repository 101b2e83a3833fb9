/*
 * Keeps its own registration list beside the Glide base class and answers lookups from it. Lookups
 * scan entries in append order and build a fresh loader from each matching factory, passing this
 * factory so that nested loaders resolve through the same list. Every method locks the instance.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Glide's MultiModelLoaderFactory with the entry list that ModelLoaderRegistry fills and reads
 * (package-private in Glide): factories in the order appended, each built for the model classes
 * it accepts.
 */
public class MultiModelLoaderFactory extends com.bumptech.glide.load.model.MultiModelLoaderFactory {
    /**
     * Each entry is {modelClass, dataClass, factory}, read by the lookups at indexes 0, 1 and 2.
     */
    private final List<Object[]> entries = new ArrayList<>();
    /**
     * Kept so that several matching loaders can be joined into one MultiModelLoader.
     */
    private final Pools.Pool<List<Throwable>> throwableListPool;

    public MultiModelLoaderFactory(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        super(throwableListPool);
        this.throwableListPool = throwableListPool;
    }

    public synchronized <Model, Data> void append(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        entries.add(new Object[] {modelClass, dataClass, factory});
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> build(@NonNull Class<Model> modelClass) {
        List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
        for (Object[] entry : entries) {
            // An entry matches when its class is the requested class or a supertype of it, so an
            // entry registered for Object serves every model.
            if (((Class<?>) entry[0]).isAssignableFrom(modelClass)) {
                // A factory may call back into build during construction. The lock is reentrant,
                // so the same thread does not deadlock.
                loaders.add((ModelLoader<Model, ?>) ((ModelLoaderFactory<?, ?>) entry[2]).build(this));
            }
        }
        return loaders;
    }

    /**
     * The loader for one model and data class pair, as a factory's build asks for it; several are
     * joined.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> build(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
        for (Object[] entry : entries) {
            if (((Class<?>) entry[0]).isAssignableFrom(modelClass) && ((Class<?>) entry[1]).isAssignableFrom(dataClass)) {
                loaders.add((ModelLoader<Model, Data>) ((ModelLoaderFactory<?, ?>) entry[2]).build(this));
            }
        }
        // A pair with no match throws instead of returning an empty loader.
        if (loaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
        }
        // One match is returned directly. Two factories for (String, InputStream) give a
        // MultiModelLoader over both, in append order.
        return loaders.size() == 1 ? loaders.get(0) : new MultiModelLoader<>(loaders, throwableListPool);
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Object[] entry : entries) {
            // Each data class is listed once, in first-appended order. For example, (String,
            // InputStream), (Object, InputStream) and (String, ParcelFileDescriptor) give
            // [InputStream, ParcelFileDescriptor] for String.
            if (!result.contains(entry[1]) && ((Class<?>) entry[0]).isAssignableFrom(modelClass)) {
                result.add((Class<?>) entry[1]);
            }
        }
        return result;
    }
}
