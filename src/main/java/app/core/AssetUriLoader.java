/*
 * Lets Glide load images from Uris that point into the app's bundled assets. handles accepts file
 * Uris whose first path segment is android_asset. buildLoadData then cuts the fixed prefix off the
 * Uri string and asks the AssetOpener for a DataFetcher on the remaining relative path, with the
 * Uri itself as the cache key. Each nested factory builds a loader with itself as the opener, so
 * the same loader class yields ParcelFileDescriptor data from one factory and InputStream data
 * from the other.
 */
package app.core;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
  // Length of the "file:///android_asset/" prefix
  public static final int ASSET_PREFIX_LENGTH = 22;

  public final AssetManager assetManager;
  /**
   * Decides the data type; buildLoadData hands every stripped path to it.
   */
  public final AssetOpener<Data> opener;

  /**
   * Factory for producing ParcelFileDescriptors from file:///android_asset/ Uris.
   */
  public static class AssetFileDescriptorFactory
      implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, AssetOpener<ParcelFileDescriptor> {
    public final AssetManager assetManager;

    public AssetFileDescriptorFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void teardown() {}

    @Override
    public DataFetcher<ParcelFileDescriptor> open(AssetManager assetManager, String path) {
      // A new fetcher is made for each load request, using the relative asset path.
      return new AssetFileLoader(assetManager, path);
    }
  }

  public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>,
      AssetOpener<InputStream> {
    public final AssetManager assetManager;

    public AssetStreamFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void teardown() {}

    @Override
    public DataFetcher<InputStream> open(AssetManager assetManager, String path) {
      return new StreamAssetPathFetcher(assetManager, path);
    }
  }
  public interface AssetOpener<Data> {
    DataFetcher<Data> open(AssetManager assetManager, String path);
  }

  public AssetUriLoader(AssetManager assetManager, AssetOpener<Data> opener) {
    this.assetManager = assetManager;
    this.opener = opener;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
    String assetPath = model.toString().substring(ASSET_PREFIX_LENGTH);
    return new LoadData<>(new ObjectKey(model), opener.open(assetManager, assetPath));
  }

  @Override
  public boolean handles(@NonNull Uri model) {
    return "file".equals(model.getScheme())
        && !model.getPathSegments().isEmpty()
        && "android_asset".equals(model.getPathSegments().get(0));
  }
}
