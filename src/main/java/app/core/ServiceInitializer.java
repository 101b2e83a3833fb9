/*
 * Contract for initializing with a Context and SdkRequest, reporting through InitCallback.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface ServiceInitializer {
    void initialize(@NonNull Context context, @NonNull SdkRequest sdkRequest, @NonNull InitCallback result);
}
