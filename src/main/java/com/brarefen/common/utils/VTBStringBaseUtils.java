package com.brarefen.common.utils;

import android.media.MediaMetadataRetriever;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers for media lists.
 */
public class VTBStringBaseUtils {
    /**
     * Milliseconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String formatTime2(long millis) {
        long s = millis / 1000;
        if (s >= 3600) {
            return String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
        }
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    /**
     * The text re-read as UTF-8, for names the media store gives in the platform charset.
     */
    public static String toUtf8(String text) {
        return text == null ? null : new String(text.getBytes(), StandardCharsets.UTF_8);
    }

    /**
     * A media file's duration in milliseconds, 0 when it cannot be read.
     */
    public static long getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
