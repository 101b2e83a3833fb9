/*
 * Supplies LibraryLoader with the device ABIs and native library name handling, and delegates
 * loading to System.load and System.loadLibrary.
 */
package app.core;

import android.os.Build;

public final class NativeLibLoader implements LibraryLoader.LibraryEnvironment {
    @Override
    public String[] getSupportedAbis() {
        // SUPPORTED_ABIS exists from API 21. Older devices, or an empty array, fall back to
        // CPU_ABI, with CPU_ABI2 added when StringUtils2 reports it non-empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final String[] abis = Build.SUPPORTED_ABIS;
            if (abis.length > 0) return abis;
        }
        return StringUtils2.isEmpty(Build.CPU_ABI2)
                ? new String[]{Build.CPU_ABI}
                : new String[]{Build.CPU_ABI, Build.CPU_ABI2};
    }

    @Override
    public String mapLibraryName(String shortName) {
        // Strips three characters from each end, so libfoo.so becomes foo. Names shorter than six
        // characters throw.
        return shortName.substring(3, shortName.length() - 3);
    }

    @Override
    public void setLibraryDir(String path) {
        System.load(path);
    }

    @Override
    public String resolveLibraryPath(String abi) {
        // Names already shaped lib*.so pass through unchanged. Otherwise foo maps to the platform
        // form, which is libfoo.so on Android.
        return (abi.startsWith("lib") && abi.endsWith(".so"))
                ? abi
                : System.mapLibraryName(abi);
    }

    @Override
    public void loadLibrary(String shortName) {
        System.loadLibrary(shortName);
    }
}
