package com.seldelix.new_musical_guitar_260918_2156.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uris for the app's files that other screens may read.
 */
public class UriUtils {
    /**
     * A content Uri for {@code file} from the app's FileProvider named by {@code authority}.
     */
    public static Uri getUri(Context context, File file, String authority) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
