package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Builds an Item from ItemData; implementations must never return null.
 */
public interface ItemCreator {
    @NonNull
    Item create(@NonNull Context context, @NonNull ItemData item);
}
