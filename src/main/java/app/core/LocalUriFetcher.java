package app.core;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * A base class for loading data for local resources represented by a Uri.
 * 
 * @param <T> The type of data that will be obtained for the local resource.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public final Uri uri;
    public final ContentResolver contentResolver;
    /**
     * This holds the last loaded resource so that cleanup can close it. It stays null until
     * loadResource returns.
     */
    public T data;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public void cancel() {}

    @Override
    public void cleanup() {
        // If no resource was ever loaded, there is nothing to close. Errors while closing are
        // ignored.
        if (data != null) {
            try {
                close(data);
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        try {
            data = loadResource(uri, contentResolver);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    /**
     * Returns the data from the given resource.
     *
     * @param uri             The source for the data.
     * @param contentResolver The resolver used to open the resource.
     * @throws FileNotFoundException If the uri cannot be found.
     */
    public abstract T loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    /**
     * Closes the resource.
     *
     * @param data The resource to be closed.
     * @throws IOException if the resource could not be closed.
     */
    public abstract void close(T data) throws IOException;
}
