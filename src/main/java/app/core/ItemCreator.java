/*
 * Factory that builds a RefreshHeader for a given context and refresh layout; both arguments must
 * be non-null.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ItemCreator {
    @NonNull
    RefreshHeader create(@NonNull Context context, @NonNull RefreshLayout item);
}
