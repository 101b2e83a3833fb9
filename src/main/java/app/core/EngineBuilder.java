/*
 * Collects optional image-loading components and, in build, fills in a default for each one the
 * caller left null. It then wires them into an Engine, a RequestManagerFactory and a Registry, and
 * returns them in a new Glide object. The order of defaults matters: the memory size calculator is
 * created first because the bitmap pool, byte array pool and memory cache take their sizes from
 * it. The engine is built last from the cache, disk cache factory and executors. Values set on the
 * public fields or through setRequestListener before build override the defaults.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EngineBuilder {
    public GlideExecutor sourceExecutor;
    public GlideExecutor diskCacheExecutor;
    /**
     * Despite its name, this holds an executor; build fills it with an unlimited executor and
     * passes it to Engine.
     */
    public GlideExecutor glideContext;
    public MemorySizeCalculator calculator;
    public BitmapPool bitmapPool;
    public DecodeFormat decodeFormat;
    public ResourceDispatcher memoryCache;
    public ByteArrayPool arrayPool;
    public DiskCache.Factory diskCacheFactory;
    public Engine engine;
    public final Map<Class<?>, BaseBuilder<?, ?>> transitionOptions = new ArrayMap<>();
    public final Registry.Builder registryBuilder = new Registry.Builder();
    public int logLevel = Log.INFO;
    /**
     * By default, each request builder is a fresh instance with no shared state.
     */
    public Glide.RequestBuilderFactory requestBuilderFactory =
            new Glide.RequestBuilderFactory() {
                @NonNull
                @Override
                public RequestBuilder build() {
                    return new RequestBuilder();
                }
            };
    @Nullable
    public List<RequestListener<Object>> defaultRequestListeners;
    public boolean enableDebug;

    @Nullable
    public RequestManagerFactory.Listener requestListener2;

    @NonNull
    public Glide build(@NonNull Context context) {
        if (sourceExecutor == null) {
            sourceExecutor = GlideExecutor.newSourceExecutor();
        }
        if (diskCacheExecutor == null) {
            diskCacheExecutor = GlideExecutor.newDiskCacheExecutor();
        }
        if (glideContext == null) {
            glideContext = GlideExecutor.newUnlimitedExecutor();
        }
        if (calculator == null) {
            // Created before the pools and the cache, because their sizes are read from it.
            calculator = new MemorySizeCalculator.Builder(context).build();
        }
        if (decodeFormat == null) {
            decodeFormat = new DefaultDecodeFormat();
        }
        if (bitmapPool == null) {
            int size = calculator.getBitmapPoolSize();
            // A zero bitmap pool size gives a BitmapPoolAdapter instead, so bitmaps are not kept
            // for reuse.
            if (size > 0) {
                bitmapPool = new LruBitmapPool(size);
            } else {
                bitmapPool = new BitmapPoolAdapter();
            }
        }
        if (arrayPool == null) {
            arrayPool = new LruByteArrayPool(calculator.getArrayPoolSizeInBytes());
        }
        if (memoryCache == null) {
            memoryCache = new LruResourceCache(calculator.getMemoryCacheSize());
        }
        if (diskCacheFactory == null) {
            diskCacheFactory = new InternalDiskCacheFactory(context);
        }
        if (engine == null) {
            // An engine supplied by the caller is used as it is, so any executors or cache set
            // here are then not passed to an engine.
            engine =
                    new Engine(
                            memoryCache,
                            diskCacheFactory,
                            diskCacheExecutor,
                            sourceExecutor,
                            GlideExecutor.newAnimationExecutor(),
                            glideContext,
                            enableDebug);
        }
        // The field is replaced by the wrapped list, so the caller can no longer change the
        // listeners through the result. Changes to the original list still show through, because
        // the wrapper is a view.
        defaultRequestListeners =
                defaultRequestListeners == null
                        ? Collections.<RequestListener<Object>>emptyList()
                        : Collections.unmodifiableList(defaultRequestListeners);
        Registry registry = registryBuilder.build();

        RequestManagerFactory requestManagerFactory =
                new RequestManagerFactory(requestListener2, registry);

        return new Glide(
                context,
                engine,
                memoryCache,
                bitmapPool,
                arrayPool,
                requestManagerFactory,
                decodeFormat,
                logLevel,
                requestBuilderFactory,
                transitionOptions,
                defaultRequestListeners,
                registry);
    }



    public void setRequestListener(@Nullable RequestManagerFactory.Listener listener){
        this.requestListener2 = listener;
    }

    public static final class ExecutorHolder {
    }

    public static final class ListenerHolder {
    }

    public static final class AssetLoaderFactory {
    }
}
