/*
 * A read-only source of nullable filter and package-name lists, plus cached, enabled and loaded
 * status flags.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.List;

public interface PackageInfoSource {
    @Nullable
    List<String> getFilters();

    @Nullable
    List<String> getPackageNames();

    boolean isCached();

    boolean isEnabled();

    boolean isLoaded();
}
