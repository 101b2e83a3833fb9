/*
 * Provides a Glide ModelLoader that uses the model itself as the loaded data, so no fetching or
 * decoding step changes it. buildLoadData pairs an ObjectKey of the model, which keys caches by
 * the model's equals and hashCode, with a LocalDataFetcher that hands the model straight back;
 * handles accepts every model. IdentityFactory plugs it into Glide's registry by returning the
 * single shared loader.
 */
package app.core;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {

    public static final IdentityModelLoader<?> INSTANCE =
            new IdentityModelLoader<>();

    @Deprecated
    public IdentityModelLoader() {
    }

    public static class LocalDataFetcher<Model> implements DataFetcher<Model> {

        public final Model model;

        public LocalDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataCallback<? super Model> callback) {
            // Delivers the model synchronously on the calling thread, so there is nothing to
            // cancel or clean up.
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<Model> getDataClass() {
            // Reports the model's runtime class, so the data class can be a subclass of the
            // declared Model type.
            return (Class<Model>) model.getClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static class IdentityFactory<Model> implements ModelLoaderFactory<Model, Model> {

        public static final IdentityFactory<?> FACTORY =
                new IdentityFactory<>();

        @Deprecated
        public IdentityFactory() {
        }

        @NonNull
        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            // Every build returns the same shared loader; multiFactory is not consulted.
            return IdentityModelLoader.getInstance();
        }

        @Override
        public void teardown() {
        }

        @SuppressWarnings("unchecked")
        public static <T> IdentityFactory<T> getInstance() {
            return (IdentityFactory<T>) FACTORY;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> IdentityModelLoader<T> getInstance() {
        // One untyped instance is cast to any T; the loader has no fields, so sharing it across
        // types needs no state per type.
        return (IdentityModelLoader<T>) INSTANCE;
    }

    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
                                         @NonNull Options options) {
        return new LoadData<Model>(new ObjectKey(model), new LocalDataFetcher(model));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        return true;
    }

}
