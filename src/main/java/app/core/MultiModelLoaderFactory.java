package app.core;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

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
    private final List<Object[]> entries = new ArrayList<>();

    public MultiModelLoaderFactory(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        super(throwableListPool);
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
            if (((Class<?>) entry[0]).isAssignableFrom(modelClass)) {
                loaders.add((ModelLoader<Model, ?>) ((ModelLoaderFactory<?, ?>) entry[2]).build(this));
            }
        }
        return loaders;
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Object[] entry : entries) {
            if (!result.contains(entry[1]) && ((Class<?>) entry[0]).isAssignableFrom(modelClass)) {
                result.add((Class<?>) entry[1]);
            }
        }
        return result;
    }
}
