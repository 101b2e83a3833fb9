/*
 * Single-method predicate deciding whether a RefreshLayout is accepted.
 */
package app.core;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 过滤器约束
 */
public interface ItemFilter {
    boolean accept(@NonNull RefreshLayout item);
}
