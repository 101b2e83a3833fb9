package com.sollevik.edit;

import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;

/**
 * What the device's media reader and player know of any audio file on it, read with ffprobe: the
 * lengths of the files the tools write while a test runs (Robolectric's shadows read no files).
 * Use with {@code @Config(shadows = MediaProbe.Retriever.class)} and {@link #installPlayer()}.
 */
public class MediaProbe {

    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            if (new File(path).isFile()) {
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs(path)));
            }
            super.setDataSource(path);
        }
    }

    /** Lets the media player prepare any file, with its real length. */
    public static void installPlayer() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMs(path(source)), 0));
    }

    /** The length in ms as ffprobe reads it, 0 for what is no audio file. */
    public static int durationMs(String path) {
        if (path == null || !new File(path).isFile()) return 0;
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                    path).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String out = new String(p.getInputStream().readAllBytes()).trim();
            return p.waitFor() == 0 && !out.isEmpty() ? (int) Math.round(Double.parseDouble(out) * 1000) : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private static String path(DataSource source) {
        try {
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            return (String) f.get(source);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
