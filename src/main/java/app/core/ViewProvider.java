/*
 * Supplies a view for a ViewHost; the result may be null.
 */
package app.core;

import android.view.View;

import androidx.annotation.Nullable;

public interface ViewProvider {
    /**
     * 获取视图
     *
     * @return View
     */
    @Nullable
    View createView(ViewHost host);
}
