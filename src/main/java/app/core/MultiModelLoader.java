/*
 * Combines several Glide ModelLoaders into one. buildLoadData asks every loader that handles the
 * model for LoadData, collects their fetchers and wraps them in a MultiFetcher. The MultiFetcher
 * tries the fetchers one at a time in list order until one returns non-null data. Failures are
 * gathered in a pooled Throwable list and reported together when the last fetcher fails, and
 * cleanup must run to return that list to the pool.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.GlideException;

/**
 * A {@link ModelLoader} that delegates to some number of other {@link ModelLoader}s and returns the
 * result that first successfully loads.
 *
 * @param <Model> Model subclass.
 * @param <Data>  The type of data that will be retrieved.
 */
public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
  public final List<ModelLoader<Model, Data>> modelLoaders;
  public final Pools.Pool<List<Throwable>> listPool;

  public MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> modelLoaders,
                          @NonNull Pools.Pool<List<Throwable>> listPool) {
    this.modelLoaders = modelLoaders;
    this.listPool = listPool;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
      @NonNull Options options) {
    int size = modelLoaders.size();
    List<DataFetcher<Data>> fetchers = new ArrayList<>(size);
    // The key from the last loader that produced LoadData wins. If loaders A and B both handle the
    // model, B's sourceKey identifies the combined load.
    Key key = null;
    for (int i = 0; i < size; i++) {
      ModelLoader<Model, Data> modelLoader = modelLoaders.get(i);
      if (modelLoader.handles(model)) {
        LoadData<Data> loadData = modelLoader.buildLoadData(model, width, height, options);
        if (loadData != null) {
          key = loadData.sourceKey;
          fetchers.add(loadData.fetcher);
        }
      }
    }
    // Null when no loader produced LoadData.
    return !fetchers.isEmpty() && key != null
        ? new LoadData<>(key, new MultiFetcher<>(fetchers, listPool)) : null;
  }

  @Override
  public boolean handles(@NonNull Model model) {
    for (ModelLoader<Model, Data> modelLoader : modelLoaders) {
      if (modelLoader.handles(model)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String toString() {
    return "MultiModelLoader{"
        + "modelLoaders=" + Arrays.toString(modelLoaders.toArray())
        + '}';
  }

  /**
   * A DataFetcher that delegates to some number of other {@link DataFetcher}s and returns the result
   * of the first successful fetch.
   *
   * @param <Data> The type of data that will be fetched.
   */
  public static class MultiFetcher<Data> implements DataFetcher<Data>, DataCallback<Data> {
    public final List<DataFetcher<Data>> fetchers;
    public final Pools.Pool<List<Throwable>> listPool;

    /**
     * Index of the fetcher currently loading; it only moves forward.
     */
    public int currentIndex;
    public Priority priority;
    public DataCallback<? super Data> callback;
    @Nullable
    public List<Throwable> exceptions;
    /**
     * Set by cancel and checked before the next fetcher is started.
     */
    public boolean cancelled;

    public MultiFetcher(
        @NonNull List<DataFetcher<Data>> fetchers,
        @NonNull Pools.Pool<List<Throwable>> listPool) {
      this.listPool = listPool;
      Preconditions.checkNotEmpty(fetchers);
      this.fetchers = fetchers;
      this.currentIndex = 0;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
      this.priority = priority;
      this.callback = callback;
      exceptions = listPool.acquire();
      // Passing this as the callback routes the fetcher's result back through onDataReady and
      // onLoadFailed.
      fetchers.get(currentIndex).loadData(priority, this);

      // cancel() may have run before the load started, so cancel the fetchers now.
      if (cancelled) {
        cancel();
      }
    }

    @Override
    public void cleanup() {
      if (exceptions != null) {
        listPool.release(exceptions);
      }
      exceptions = null;
      for (DataFetcher<Data> fetcher : fetchers) {
        fetcher.cleanup();
      }
    }

    @Override
    public void cancel() {
      cancelled = true;
      for (DataFetcher<Data> fetcher : fetchers) {
        fetcher.cancel();
      }
    }

    @Override
    @NonNull
    public Class<Data> getDataClass() {
      // Reports the first fetcher's data class, whichever fetcher is currently loading.
      return fetchers.get(0).getDataClass();
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
      return fetchers.get(0).getDataSource();
    }

    @Override
    public void onDataReady(@Nullable Data data) {
      // A null result counts as a miss, not an error, so nothing is added to exceptions before
      // moving on.
      if (data != null) {
        callback.onDataReady(data);
      } else {
        startNextOrFail();
      }
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
      Preconditions.checkNotNull(exceptions).add(e);
      startNextOrFail();
    }

    /**
     * With three fetchers: index 0 fails and moves to 1, then 1 fails and moves to 2. When 2
     * fails, currentIndex equals size-1, and the callback gets one GlideException holding all
     * three causes. Once cancelled, this returns at once, so a late failure never reaches the
     * callback.
     */
    public final void startNextOrFail() {
      if (cancelled) {
        return;
      }
      if (currentIndex < fetchers.size() - 1) {
        currentIndex++;
        loadData(priority, callback);
      } else {
        Preconditions.checkNotNull(exceptions);
        // The list is copied because the pooled original goes back to the pool in cleanup.
        callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
      }
    }
  }
}
