/*
 * Entry points for loading a native library. load forwards to loadWithCallback with a null extra
 * string and a null callback. loadWithCallback creates an ExtractLogger and passes every argument
 * to its load method. The nested interfaces declare hooks for logging, success and failure
 * reporting, library directory, path, name and ABI queries, library loading, and extraction.
 */
package app.core;

import android.content.Context;

import java.io.File;

/**
 * so库 加载器
 */
public class LibraryLoader {

    public static void loadWithCallback(Context context, String libName, String str, LibraryCallback callback) {
        // A fresh ExtractLogger per call, so this class keeps no state between loads.
        ExtractLogger logger = new ExtractLogger();
        logger.load(context, libName, str, callback);
    }

    /**
     * 加载so库
     * @param context 上下文环境
     * @param libName so库名称
     */
    public static void load(Context context, String libName) {
        loadWithCallback(context, libName, null, null);
    }

    public interface LibraryLogger {
        void log(String p0);
    }

    public interface LibraryCallback {
        void onSuccess();
        void onFailure(Throwable p0);
    }

    public interface LibraryEnvironment {
        void setLibraryDir(String p0);

        String resolveLibraryPath(String p0);

        String mapLibraryName(String p0);

        String[] getSupportedAbis();

        void loadLibrary(String p0);
    }

    public interface LibraryExtractor {
        void extract(Context p0, String[] p1, String p2, File p3, ExtractLogger p4);
    }

}
