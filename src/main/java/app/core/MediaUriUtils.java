package app.core;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaUriUtils {
    /**
     * Only content URIs with the media authority qualify. Any media URI without a "video" path
     * segment counts as an image.
     */
    public static boolean isVideo(Uri u) {
        return isMediaUri(u) && hasVideoSegment(u);
    }

    public static boolean isImage(Uri u) {
        return isMediaUri(u) && !hasVideoSegment(u);
    }

    public static boolean isMediaUri(Uri u) {
        return u != null
                && ContentResolver.SCHEME_CONTENT.equals(u.getScheme())
                && MediaStore.AUTHORITY.equals(u.getAuthority());
    }

    public static boolean hasVideoSegment(Uri u) {
        return u.getPathSegments().contains("video");
    }

    public static boolean isValidSize(int width, int height) {
        // Integer.MIN_VALUE is rejected as an unknown size. The bounds are inclusive, and negative
        // sizes other than MIN_VALUE pass.
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

}
