/*
 * Static helpers for decoding and orienting images. They pick a power-of-two decode sample size
 * for a requested box, and cap bitmap size by the screen diagonal and by canvas and GL texture
 * limits. They also read the EXIF orientation tag from a URI and turn it into a rotation angle and
 * a mirror factor, and apply a Matrix to a bitmap. None of the methods share state. decodeAsync
 * hands the whole load to AsyncBitmapTask on the shared thread pool.
 */
package app.core;

import static android.media.ExifInterface.ORIENTATION_FLIP_HORIZONTAL;
import static android.media.ExifInterface.ORIENTATION_FLIP_VERTICAL;
import static android.media.ExifInterface.ORIENTATION_ROTATE_180;
import static android.media.ExifInterface.ORIENTATION_ROTATE_270;
import static android.media.ExifInterface.ORIENTATION_ROTATE_90;
import static android.media.ExifInterface.ORIENTATION_TRANSPOSE;
import static android.media.ExifInterface.ORIENTATION_TRANSVERSE;
import static android.media.ExifInterface.ORIENTATION_UNDEFINED;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import com.yalantis.ucrop.util.EglUtils;
import com.yalantis.ucrop.util.ImageHeaderParser;

public class BitmapUtils2 {

    /**
     * 关闭流。
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        // A null argument does nothing, and an IOException from close is swallowed; other
        // exceptions still propagate.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * 计算输入图片的缩放系数。
     */
    public static int calculateInSampleSize(@NonNull BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        // outHeight and outWidth are expected to be filled by a bounds-only decode before this
        // call.
        final int width = options.outWidth;
        int inSampleSize = 1;

        // The result stays 1 when the image already fits on both sides.
        if (height > reqHeight || width > reqWidth) {
            // Double the sample size until both dimensions fit into the requested size
            while (height / inSampleSize > reqHeight || width / inSampleSize > reqWidth) {
                // Worked example: a 4000x3000 image with a 1000x1000 request goes to 2 (2000 still
                // > 1000), then to 4 (1000 and 750 fit). The loop stops at 4, always a power of
                // two, using integer division.
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 获取最大加载Bitmap大小。
     */
    public static int getMaxBitmapSize(@NonNull Context context) {
        // screen image size
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // If no WindowManager is returned, the point stays 0x0, so the diagonal and the final
        // result are 0.
        Point point = new Point();
        if (wm != null) {
            wm.getDefaultDisplay().getSize(point);
        }
        int width = point.x;
        // Example: a 1080x1920 screen gives sqrt(1166400 + 3686400), about 2202 pixels.
        int height = point.y;

        // Diagonal size of the screen
        int maxBitmapSize = (int) Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));

        // Limit maxBitmapSize to the canvas' maximum bitmap size
        Canvas canvas = new Canvas();
        int maximumBitmapWidth = canvas.getMaximumBitmapWidth();
        int maximumBitmapHeight = canvas.getMaximumBitmapHeight();
        // The smaller canvas side bounds a square-ish bitmap; a non-positive value is treated as
        // unknown and ignored.
        int maximumBitmapSize = Math.min(maximumBitmapWidth, maximumBitmapHeight);
        if (maximumBitmapSize > 0) {
            maxBitmapSize = Math.min(maxBitmapSize, maximumBitmapSize);
        }
        // Limit maxBitmapSize to the maximum texture size
        int maxTextureSize = EglUtils.getMaxTextureSize();
        // A non-positive texture size is likewise treated as unavailable, leaving the previous cap
        // in place.
        if (maxTextureSize > 0) {
            maxBitmapSize = Math.min(maxBitmapSize, maxTextureSize);
        }
        Log.d("BitmapLoadUtils", "maxBitmapSize: " + maxBitmapSize);
        return maxBitmapSize;
    }

    /**
     * ExifInterface#ORIENTATION_XXX --> 角度
     */
    public static int exifToDegrees(int exifOrientation) {
        // Each mirrored orientation is paired with a rotation: transpose with 90, flip vertical
        // with 180 and transverse with 270. Flip horizontal, normal and unknown values give 0, so
        // exifToScale must supply the mirror.
        switch (exifOrientation) {
            case ORIENTATION_ROTATE_90:
            case ORIENTATION_TRANSPOSE:
                return 90;
            case ORIENTATION_ROTATE_180:
            case ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ORIENTATION_ROTATE_270:
            case ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * ExifInterface#ORIENTATION_XXX --> 缩放倍数
     */
    public static int exifToScale(int orientation) {
        // Returns -1 for the four orientations that include a mirror and 1 for all others, for use
        // as a scale factor alongside exifToDegrees.
        switch (orientation) {
            case ORIENTATION_FLIP_HORIZONTAL:
            case ORIENTATION_FLIP_VERTICAL:
            case ORIENTATION_TRANSPOSE:
            case ORIENTATION_TRANSVERSE:
                return -1;
            default:
                return 1;
        }
    }

    /**
     * 异步加载 Bitmap。
     */
    public static void decodeAsync(@NonNull final Context context,
                                   @NonNull final Uri imageInputUri,
                                   @Nullable final Uri imageOutputUri,
                                   final int reqWidth, final int reqHeight,
                                   final ImageSaveCallback callback) {
        // The thread pool executor lets several decodes run in parallel instead of queuing on
        // AsyncTask's serial default.
        new AsyncBitmapTask(context, imageInputUri, imageOutputUri, reqWidth, reqHeight, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 判断是否是 content:// URI.
     */
    public static boolean isContentUri(Uri contentUri) {
        // Null yields false, and only the "content" scheme matches, so file or http URIs return
        // false.
        return contentUri != null && ContentResolver.SCHEME_CONTENT.equals(contentUri.getScheme());
    }

    /**
     * 转换 Bitmap。
     */
    public static Bitmap transformBitmap(@NonNull final Bitmap bitmap,
                                         @NonNull final Matrix transformMatrix) {
        try {
            // The final true turns on bilinear filtering so rotated or scaled pixels are smoothed.
            final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(),
                    transformMatrix, true);
            // sameAs compares size, config and pixels; when nothing changed, the original instance
            // is returned.
            if (!bitmap.sameAs(rotatedBitmap)) {
                return rotatedBitmap;
            }
            return bitmap;
        } catch (OutOfMemoryError error) {
            // On OutOfMemoryError the failure is logged and the untransformed input is returned,
            // so callers always get a bitmap.
            Log.e("BitmapLoadUtils", "transformBitmap: ", error);
        }
        return bitmap;
    }

    /**
     * 获取 Exif 方向。
     */
    public static int getExifOrientation(@NonNull Context context, @NonNull Uri imageUri) {
        // ORIENTATION_UNDEFINED is what callers get when the stream cannot be opened or parsed.
        int orientation = ORIENTATION_UNDEFINED;
        InputStream stream = null;
        try {
            stream = context.getContentResolver().openInputStream(imageUri);
            // openInputStream can return null; nothing is open yet, so returning early needs no
            // close.
            if (stream == null) {
                return orientation;
            }
            // Retrieve the image's orientation info to correctly scale and render it
            ImageHeaderParser excifReader = new ImageHeaderParser(stream);
            orientation = excifReader.getOrientation();
            // The stream is closed on both the success path and the IOException path.
            closeQuietly(stream);
        } catch (IOException e) {
            Log.e("BitmapLoadUtils", "getExifOrientation: " + imageUri.toString(), e);
            closeQuietly(stream);
        }
        return orientation;
    }

}
