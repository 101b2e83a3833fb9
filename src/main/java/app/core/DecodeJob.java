/*
 * Holds the parameters of one decode request and answers lookups against the registry of the
 * stored Glide context. init stores the request fields, and the accessors hand them back. The
 * registry-backed methods resolve load paths, rewinders, encoders, model loaders and registered
 * resource classes from the model, data class and transcode class. getDecodeHelpers builds the
 * load data list lazily from the model loaders, and getCacheKeys derives a deduplicated key list
 * from it; a flag guards each list, so the work is done at most once until clear. clear drops the
 * references and resets both lists and both flags, so the object can take a new init.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;

public final class DecodeJob<Transcode> {
    public Options options;
    public GlideContext glideContext;
    public boolean memoryCacheable;
    public DecodeTask.DiskCacheProvider callback;
    public Class<?> dataClass;
    /**
     * Set when getCacheKeys first fills cacheKeys, and reset only by clear.
     */
    public boolean isDecodeHelpersComputed;
    /**
     * Holds the deduplicated source and alternate keys filled by getCacheKeys, and is the same
     * list instance that the method returns.
     */
    public final List<Key> cacheKeys = new ArrayList();
    public CacheStrategy dataKey;
    public boolean isCacheable;
    /**
     * Set when getDecodeHelpers first fills decodeHelpers, and reset only by clear.
     */
    public boolean areDecodeHelpersLoaded;
    public final List<ModelLoader.LoadData<?>> decodeHelpers = new ArrayList();
    public Priority priority;
    public int width;
    public Class<Transcode> transcodeClass;
    public Map<Class<?>, Transformation<?>> transformations;
    public Object model;
    public Key signature;
    public int height;

    public boolean isMemoryCacheable() {
        return this.memoryCacheable;
    }

    /**
     * Only stores the arguments and leaves the lazy lists and their flags untouched, so clear must
     * run between requests for getDecodeHelpers and getCacheKeys to rebuild for a new model. The
     * transcode class is cast to Transcode without a check.
     */
    public <R> void init(GlideContext glideContext, Object model, Key signature, int width, int height, CacheStrategy dataKey, Class<?> dataClass, Class<R> transcodeClass, Priority priority, Options options, Map<Class<?>, Transformation<?>> transformations, boolean isCacheable, boolean memoryCacheable, DecodeTask.DiskCacheProvider callback) {
        this.glideContext = glideContext;
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.dataKey = dataKey;
        this.dataClass = dataClass;
        this.callback = callback;
        this.transcodeClass = (Class<Transcode>) transcodeClass;
        this.priority = priority;
        this.options = options;
        this.transformations = transformations;
        this.isCacheable = isCacheable;
        this.memoryCacheable = memoryCacheable;
    }

    /**
     * Returns the array pool of the Glide context, not a disk cache.
     */
    public ArrayPool getDiskCache() {
        return this.glideContext.getArrayPool();
    }

    public CacheStrategy getCacheStrategy() {
        return this.dataKey;
    }

    /**
     * Asks the provider given to init for a disk cache on every call, without keeping the result.
     */
    public DiskCache getDiskCacheStrategy() {
        return this.callback.obtain();
    }

    public Key getSignature() {
        return this.signature;
    }

    public Priority getPriority() {
        return this.priority;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public Options getOptions() {
        return this.options;
    }

    public Class<?> getTranscodeClass() {
        return this.transcodeClass;
    }

    /**
     * Asks the registry for a path from dataType through the stored data class to the transcode
     * class; hasLoadPath treats a null result as meaning no path exists.
     */
    public <Data> LoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataType) {
        return this.glideContext.getRegistry().getLoadPath(dataType, this.dataClass, this.transcodeClass);
    }

    public <Data> DataRewinder<Data> getRewinder(Data data) {
        return this.glideContext.getRegistry().getRewinder(data);
    }

    public <Z> ResourceEncoder<Z> getResourceEncoder(Resource<Z> resource) {
        return this.glideContext.getRegistry().getResultEncoder(resource);
    }

    // Falls back to a transformation registered for a supertype of the requested class.
    public <X> Transformation<X> getTransformation(Class<X> resourceClass) {
        // An exact class match wins. Otherwise the first entry, in the map's iteration order,
        // whose key is a supertype of resourceClass is used, so which of several matching
        // supertypes gets picked depends on the map's ordering.
        Transformation<X> resourceFactory = (Transformation) this.transformations.get(resourceClass);
        if (resourceFactory == null) {
            Iterator<Map.Entry<Class<?>, Transformation<?>>> it = this.transformations.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry next = it.next();
                if (((Class) next.getKey()).isAssignableFrom(resourceClass)) {
                    resourceFactory = (Transformation) next.getValue();
                    break;
                }
            }
        }
        if (resourceFactory != null) {
            return resourceFactory;
        }
        // With no match, an identity UnitTransformation is returned whenever some transformations
        // exist or isCacheable is false. Only an empty map with isCacheable true reaches the
        // throw: for example, an empty map and isCacheable true raise IllegalArgumentException.
        if (!this.transformations.isEmpty() || !this.isCacheable) {
            return UnitTransformation.get();
        }
        throw new IllegalArgumentException("Missing transformation for " + resourceClass + ". If you wish to ignore unknown resource types, use the optional transformation methods.");
    }

    public boolean hasResourceEncoder(Resource<?> resource) {
        return this.glideContext.getRegistry().isResourceEncoderAvailable(resource);
    }

    public boolean hasLoadPath(Class<?> dataType) {
        return getLoadPath(dataType) != null;
    }

    /**
     * Needs model to be set; after clear, model.getClass() throws NullPointerException.
     */
    public List<Class<?>> getRegisteredDataClasses() {
        return this.glideContext.getRegistry().getRegisteredResourceClasses(this.model.getClass(), this.dataClass, this.transcodeClass);
    }

    /**
     * Compares key only against the source key of each load data, never against its alternate
     * keys, and builds the helper list first if needed.
     */
    public boolean hasCacheKey(Key key) {
        List<ModelLoader.LoadData<?>> helpers = getDecodeHelpers();
        int size = helpers.size();
        for (int i = 0; i < size; i++) {
            if (helpers.get(i).sourceKey.equals(key)) {
                return true;
            }
        }
        return false;
    }

    public List<Key> getCacheKeys() {
        // On the first call, walks the helpers in order and appends each source key and then each
        // alternate key unless it is already present, so keys keep their first-seen order.
        // Example: helpers A with alternate B, and B with alternate C, give the list A, B, C.
        if (!this.isDecodeHelpersComputed) {
            this.isDecodeHelpersComputed = true;
            this.cacheKeys.clear();
            List<ModelLoader.LoadData<?>> helpers = getDecodeHelpers();
            int size = helpers.size();
            for (int i = 0; i < size; i++) {
                ModelLoader.LoadData<?> loadData = helpers.get(i);
                if (!this.cacheKeys.contains(loadData.sourceKey)) {
                    this.cacheKeys.add(loadData.sourceKey);
                }
                for (int j = 0; j < loadData.alternateKeys.size(); j++) {
                    if (!this.cacheKeys.contains(loadData.alternateKeys.get(j))) {
                        this.cacheKeys.add(loadData.alternateKeys.get(j));
                    }
                }
            }
        }
        return this.cacheKeys;
    }

    public List<ModelLoader.LoadData<?>> getDecodeHelpers() {
        // On the first call, asks the registry for the model's loaders, builds load data at the
        // stored width, height and options, and keeps only the non-null results. Later calls
        // return the same list until clear.
        if (!this.areDecodeHelpersLoaded) {
            this.areDecodeHelpersLoaded = true;
            this.decodeHelpers.clear();
            List<ModelLoader<Object, ?>> modelLoaders = this.glideContext.getRegistry().getModelLoaders(this.model);
            int size = modelLoaders.size();
            for (int i = 0; i < size; i++) {
                ModelLoader.LoadData loadData = modelLoaders.get(i).buildLoadData(this.model, this.width, this.height, this.options);
                if (loadData != null) {
                    this.decodeHelpers.add(loadData);
                }
            }
        }
        return this.decodeHelpers;
    }

    public List<ModelLoader<File, ?>> getModelLoaders(File file) throws Registry.NoModelLoaderAvailableException {
        return this.glideContext.getRegistry().getModelLoaders(file);
    }

    public Class<?> getModelClass() {
        return this.model.getClass();
    }

    /**
     * Nulls the request references and resets the lazy lists and flags. Width, height, both
     * cacheable flags and the disk cache provider keep their values until the next init overwrites
     * them.
     */
    public void clear() {
        this.glideContext = null;
        this.model = null;
        this.signature = null;
        this.dataClass = null;
        this.transcodeClass = null;
        this.options = null;
        this.priority = null;
        this.transformations = null;
        this.dataKey = null;
        this.decodeHelpers.clear();
        this.areDecodeHelpersLoaded = false;
        this.cacheKeys.clear();
        this.isDecodeHelpersComputed = false;
    }
}
