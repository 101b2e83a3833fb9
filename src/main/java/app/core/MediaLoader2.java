package app.core;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

/**
 * Deprecated. Every load returns through a callback; pages are asked for by bucketId, page and
 * pageSize.
 */
@Deprecated
public interface MediaLoader2 {
    void loadMedia(Context context, long bucketId,
                   int page, int pageSize, ResultCallback<LocalMedia> result);

    void loadMediaPage(Context context, long bucketId, int page,
                       int pageSize, int size, ResultCallback<LocalMedia> result);

    void loadFolders(Context context, FolderCallback<LocalMediaFolder> result);

    void observeFolders(Context context, FolderListener<LocalMediaFolder> listener);
}
