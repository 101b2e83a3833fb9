/*
 * Contract for the image work of the image-viewer popup. It builds a snapshot view for a page,
 * loads the full image into a PhotoView with an optional snapshot, and finds the cached file for
 * an image source.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface PhotoImageLoader {

    /**
     * Receives the page position, the image source, the popup, and the popup's placeholder
     * PhotoView and ProgressBar; url is an Object rather than a String.
     */
    View createSnapshotView(int position,
                            @NonNull Object url,
                            @NonNull ImageViewerPopupView xPopupView,
                            @NonNull PhotoView shadowPhotoView,
                            @NonNull ProgressBar shadowProgressView);

    /**
     * 加载大图
     *
     * @param url       原图URL
     * @param photoView 需要加载到的photoView
     * @param snapshot  快照view，可能为{@code null}
     */
    void loadImage(@NonNull Object url,
                   @NonNull PhotoView photoView,
                   @Nullable ImageView snapshot);

    /**
     * 获取大图缓存
     *
     * @param context context
     * @param url     url
     */
    File getCacheFile(@NonNull Context context, @NonNull Object url);
}
