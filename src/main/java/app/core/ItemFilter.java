package app.core;

import androidx.annotation.NonNull;

/**
 * 过滤器约束
 */
public interface ItemFilter {
    /**
     * Called with a non-null item; the return value decides whether it passes.
     */
    boolean accept(@NonNull ItemData item);
}
