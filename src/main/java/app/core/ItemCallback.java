package app.core;

import androidx.annotation.NonNull;

/**
 * Delivers one ItemData per call; implementations may rely on a non-null argument.
 */
public interface ItemCallback {
    void onItem(@NonNull ItemData state);
}
