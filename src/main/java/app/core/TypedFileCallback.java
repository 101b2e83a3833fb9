/*
 * Generic callback that decides whether to accept an object together with a File and an OptionSet.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.File;

public interface TypedFileCallback<T> {
    boolean acceptFile(@NonNull T object, @NonNull File file, @NonNull OptionSet options);
}
