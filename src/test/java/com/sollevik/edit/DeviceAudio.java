package com.sollevik.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device side of the audio tests: tone files made with ffmpeg in the device's music folder,
 * the media store that lists them (as MediaStore answers the picker's query), and what the
 * platform's media classes know of a file.
 */
public class DeviceAudio {

    /** Rows of MediaStore's audio table, as the picker reads them. */
    public static class MediaStoreProvider extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();
        static final List<Object[]> videos = new ArrayList<>();
        public static final List<ContentValues> inserted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.getPathSegments().contains("video")) {
                MatrixCursor v = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION});
                for (Object[] r : videos) v.addRow(r);
                return v;
            }
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.TITLE_KEY});
            if (uri.getPathSegments().contains("audio")) for (Object[] r : rows) c.addRow(r);
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            return ContentUris.withAppendedId(uri, 1000 + inserted.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** Installs an empty media store; call once per test before the screens start. */
    public static void installMediaStore() {
        MediaStoreProvider.rows.clear();
        MediaStoreProvider.videos.clear();
        MediaStoreProvider.inserted.clear();
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        forgetFileProviderRoots();
    }

    /** FileProvider keeps the folders of the first test that shared a file; each test has its own. */
    public static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A mono 44.1 kHz tone of the given length whose loudness rises from silence to full, so its
     * reversal is easy to tell apart; saved in the device's music folder and listed in the media store.
     */
    public static File addTone(String name, int seconds) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "My Music");
        dir.mkdirs();
        File f = new File(dir, name);
        ffmpeg("-y", "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=44100:duration=" + seconds,
                "-af", "afade=t=in:d=" + seconds, "-ac", "1", f.getAbsolutePath());
        assertTrue(f.isFile());
        MediaStoreProvider.rows.add(new Object[]{(long) MediaStoreProvider.rows.size() + 1, f.getAbsolutePath(),
                seconds * 1000L, "<unknown>", name, f.length(), name});
        knowFile(f.getAbsolutePath(), seconds * 1000);
        return f;
    }

    /** A short video with a tone as its sound, in the device's movies folder and the media store. */
    public static File addVideo(String name, int seconds) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File f = new File(dir, name);
        ffmpeg("-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds, "-f", "lavfi",
                "-i", "sine=frequency=660:duration=" + seconds, "-shortest", "-pix_fmt", "yuv420p", f.getAbsolutePath());
        MediaStoreProvider.videos.add(new Object[]{f.getAbsolutePath(), seconds * 1000L});
        return f;
    }

    /** Tells the platform's metadata reader and player the file's length (Robolectric's shadows read no files). */
    public static void knowFile(String path, int durationMs) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** The file's samples (mono s16le, 44.1 kHz) as decoded by ffmpeg. */
    public static short[] samples(File f) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-i", f.getAbsolutePath(), "-ac", "1",
                "-ar", "44100", "-f", "s16le", "-").redirectError(ProcessBuilder.Redirect.DISCARD).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        assertEquals(0, p.waitFor());
        byte[] b = out.toByteArray();
        short[] s = new short[b.length / 2];
        for (int i = 0; i < s.length; i++) s[i] = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8));
        return s;
    }

    static void ffmpeg(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-nostdin");
        cmd.add("-v");
        cmd.add("error");
        for (String a : args) cmd.add(a);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
    }

    /** Runs the main looper until the condition holds (work on background threads included). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Every text shown under the view. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
