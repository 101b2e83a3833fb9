/*
 * Deprecated hook that is given a Context and an EngineBuilder.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface LegacyFactory {
    void create(@NonNull Context context, @NonNull EngineBuilder builder);
}
