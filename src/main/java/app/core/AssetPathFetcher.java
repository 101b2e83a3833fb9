/*
 * Glide data fetcher that opens an asset path through subclass hooks, hands the opened value to
 * the callback and closes it in cleanup; the opened value is kept in a field shared between
 * loadData and cleanup.
 */
package app.core;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
  public final String assetPath;
  public final AssetManager assetManager;
  public T data;

  public AssetPathFetcher(AssetManager assetManager, String assetPath) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
  }

  @Override
  public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
    try {
      // An IOException from openData is reported through onLoadFailed instead of being thrown.
      data = openData(assetManager, assetPath);
      callback.onDataReady(data);
    } catch (IOException e) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to load data from asset manager", e);
      }
      callback.onLoadFailed(e);
    }
  }

  @Override
  public void cleanup() {
    // The field is null when openData threw before any value was stored, so there is nothing to
    // close.
    if (data == null) {
      return;
    }
    // Close errors are swallowed, so cleanup never throws.
    try {
      close(data);
    } catch (IOException e) {
      // Ignored.
    }
  }

  @Override
  public void cancel() {
    // Do nothing.
  }

  public abstract T openData(AssetManager assetManager, String assetPath) throws IOException;

  public abstract void close(T data) throws IOException;

  @NonNull
  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  private static final String TAG = "AssetPathFetcher";
}
