/*
 * Contract for querying device media with PictureSelector types: pages of LocalMedia within a
 * folder bucket, the full folder list, and a single-album query, with each result delivered to its
 * listener.
 */
package app.core;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnQueryAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;

/**
 * Code that uses this interface gets deprecation warnings.
 */
@Deprecated
public interface MediaLoader2 {
    void loadMedia(Context context, long bucketId,
                   int page, int pageSize, OnQueryDataResultListener<LocalMedia> result);

    void loadMediaPage(Context context, long bucketId, int page,
                       int pageSize, int size, OnQueryDataResultListener<LocalMedia> result);

    void loadFolders(Context context, OnQueryAllAlbumListener<LocalMediaFolder> result);

    void observeFolders(Context context, OnQueryAlbumListener<LocalMediaFolder> listener);
}
