package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentityTransformation<Z> implements Transformation<Z, Z> {
    public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

    @SuppressWarnings("unchecked")
    public static <Z> Transformation<Z, Z> getInstance() {
        // The unchecked cast is harmless because transform returns its input untouched, so one
        // shared instance serves every type.
        return (Transformation<Z, Z>) INSTANCE;
    }

    @Nullable
    @Override
    public DecodeResult<Z> transform(@NonNull DecodeResult<Z> resource, @NonNull OptionSet options) {
        return resource;
    }
}
