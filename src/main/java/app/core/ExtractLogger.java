package app.core;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

/**
 * ReLinker's loader instance: loads a native library, unpacking it from the APK when the system
 * cannot find it, and logs the steps.
 */
public class ExtractLogger extends ReLinkerInstance {
    /** callback may be null. */
    public void load(Context context, String libName, String version, final LibraryLoader.LibraryCallback callback) {
        loadLibrary(context, libName, version, callback == null ? null : new ReLinker.LoadListener() {
            @Override
            public void success() {
                callback.onSuccess();
            }

            @Override
            public void failure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void logError(String message) {
        log(message);
    }
}
