package com.brarefen.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps the files it makes.
 */
public class VtbFileUtil {
    /**
     * The app's folder named {@code dirName} under its external files (internal files when there
     * is no external storage), created when missing.
     */
    public static String getBaseFilePath(Context context, String dirName) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (base == null) base = context.getFilesDir();
        File dir = new File(base, dirName);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
