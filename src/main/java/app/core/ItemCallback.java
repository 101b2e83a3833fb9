/*
 * Callback interface that receives a non-null RefreshLayout through onItem.
 */
package app.core;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ItemCallback {
    void onItem(@NonNull RefreshLayout state);
}
