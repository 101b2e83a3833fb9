/*
 * Opens an asset as a ParcelFileDescriptor for the generic asset fetcher base class, which is
 * given the manager and path. The base class calls openData to get the descriptor, learns its type
 * from getDataClass, and passes the same descriptor back to close when it is finished.
 */
package app.core;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Fetches an {@link ParcelFileDescriptor} for an asset path.
 */
public class AssetFileLoader extends AssetPathFetcher<ParcelFileDescriptor> {

    public AssetFileLoader(AssetManager assetManager, String assetPath) {
        super(assetManager,assetPath);
    }

    @Override
    public ParcelFileDescriptor openData(AssetManager assetManager, String path) throws IOException {
        // openFd only succeeds for assets stored uncompressed in the package, and throws an
        // IOException otherwise.
        return assetManager.openFd(path).getParcelFileDescriptor();
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

}
