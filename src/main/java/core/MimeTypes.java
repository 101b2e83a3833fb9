package core;

import com.luck.picture.lib.config.SelectMimeType;

/**
 * What a picker shows: the media kinds of PictureSelector ({@link SelectMimeType}).
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static int imageMime() {
        return SelectMimeType.ofImage();
    }

    public static int videoMime() {
        return SelectMimeType.ofVideo();
    }
}
