/*
 * Callback that decides whether a picked media item is handled and receives selection counts.
 */
package app.core;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface SelectInterceptor {
    boolean shouldHandle(final Context context, final LocalMedia media);
    void onSelectCount(int selectCount);
}
