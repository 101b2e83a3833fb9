/*
 * Drives the tag editor against an in-memory media store. A ContentProvider registered under the
 * media authority serves one audio row with id 7 and album id 3, records album-art inserts and
 * deletes, and writes updates into that row. The Robolectric media extractor and metadata
 * retriever are primed with the song's sample rate and bitrate so the basic-info fragment can show
 * them. One test edits title, artist, cover and bitrate, saves, checks the new file, the row, the
 * art insert and the saved record, then reopens the new file. The other test checks that saving
 * needs a cover.
 */
package com.sollevik.edit.ui.mime.cover;

import static com.sollevik.edit.DeviceAudio.addTone;
import static com.sollevik.edit.DeviceAudio.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.appserver.standin.StandInServer;
import com.google.android.material.tabs.TabLayout;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.Pictures;
import com.sollevik.edit.Pops;
import com.sollevik.edit.Probe;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CoverActivity (routed by the fourth tab as "type_cover") rewrites a file at the chosen
 * quality and points the file's media-store row, with the edited tags and the chosen cover, at the
 * new file.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverActivityTest {
    /**
     * Every cursor the store returns has exactly these columns in this order, whatever projection
     * is asked for.
     */
    static final String[] COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.YEAR,
            MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.TITLE_KEY};

    /** The device's media store: audio rows with their tags, and album art. */
    public static class TagStore extends ContentProvider {
        /**
         * Each row is a column-to-value map; the test keeps a reference to the same map, so it
         * sees updates without querying.
         */
        static final List<Map<String, Object>> rows = new ArrayList<>();
        /**
         * Every ContentValues passed to insert, in order; the list size after adding becomes the
         * id in the returned uri.
         */
        static final List<ContentValues> art = new ArrayList<>();
        /**
         * The uri of every delete call; delete always reports zero rows removed.
         */
        static final List<Uri> artDeleted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(COLUMNS);
            for (Map<String, Object> r : rows) {
                if (selection != null && !String.valueOf(r.get(MediaStore.Audio.Media._ID)).equals(args[0])) continue;
                Object[] v = new Object[COLUMNS.length];
                for (int i = 0; i < COLUMNS.length; i++) v[i] = r.get(COLUMNS[i]);
                c.addRow(v);
            }
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            art.add(values);
            return ContentUris.withAppendedId(uri, art.size());
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            int n = 0;
            for (Map<String, Object> r : rows) {
                if (!String.valueOf(r.get(MediaStore.Audio.Media._ID)).equals(args[0])) continue;
                for (String k : values.keySet()) r.put(k, values.get(k));
                n++;
            }
            return n;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            artDeleted.add(uri);
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private File song;
    private Map<String, Object> row;

    @Before
    public void deviceHoldsASong() throws Exception {
        // Storage read and write permissions are granted up front for the screen's permission
        // checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceAudio.installMediaStore();
        song = addTone("song 5s.mp3", 5);
        // The lists are static and outlive each test, so they are emptied before the row is added
        // again.
        TagStore.rows.clear();
        TagStore.art.clear();
        TagStore.artDeleted.clear();
        row = new HashMap<>();
        row.put(MediaStore.Audio.Media._ID, 7L);
        row.put(MediaStore.Audio.Media.DATA, song.getAbsolutePath());
        row.put(MediaStore.Audio.Media.TITLE, "song 5s");
        // The unknown artist is expected to appear on the basic page as 无.
        row.put(MediaStore.Audio.Media.ARTIST, "<unknown>");
        row.put(MediaStore.Audio.Media.ALBUM, "My Music");
        row.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        row.put(MediaStore.Audio.Media.ALBUM_ID, 3L);
        row.put(MediaStore.Audio.Media.DURATION, 5000L);
        row.put(MediaStore.Audio.Media.SIZE, song.length());
        row.put(MediaStore.Audio.Media.TITLE_KEY, "song 5s");
        TagStore.rows.add(row);
        // Registering under MediaStore.AUTHORITY sends the screen's media-store queries, inserts,
        // updates and deletes to TagStore.
        Robolectric.buildContentProvider(TagStore.class).create(MediaStore.AUTHORITY);
        knowStreams(song);
    }

    /** What the platform's extractor and metadata reader tell of a file (as ffprobe reads it). */
    static void knowStreams(File f) throws Exception {
        // The format claims one channel at the probed sample rate, and the track has no sample
        // bytes, so only its format can be read.
        MediaFormat format = MediaFormat.createAudioFormat("audio/mpeg", Integer.parseInt(Probe.value(f, "sample_rate")), 1);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(f.getAbsolutePath()), format, new byte[0]);
        // The probed bit rate becomes the retriever's bitrate metadata for this path.
        ShadowMediaMetadataRetriever.addMetadata(f.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, Probe.value(f, "bit_rate"));
    }

    /**
     * Opens the screen with path and duration extras, then waits until the basic-info fragment has
     * a view, since tests read its fields at once.
     */
    static CoverActivity open(File f, String duration) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoverActivity.class)
                .putExtra("path", f.getAbsolutePath()).putExtra("duration", duration);
        CoverActivity activity = Robolectric.buildActivity(CoverActivity.class, intent).setup().get();
        waitUntil(() -> fragment(activity, BasicFragment.class) != null);
        return activity;
    }

    /**
     * Returns the first attached fragment of the class that already has a view, or null; open
     * polls on this.
     */
    static <T extends Fragment> T fragment(CoverActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) return cls.cast(f);
        }
        return null;
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Writes a 64×64 single-colour JPEG at quality 90 to DCIM/cover.jpg on external storage,
     * creating the folder first, to serve as the picked cover.
     */
    static File picture() throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/cover.jpg");
        picture.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 80, 40));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
    }

    /**
     * Records saved under type_cover; tests compare the count before and after a save.
     */
    static List<RecordEntity> saved() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao().queryByType("type_cover");
    }

    @Test
    public void newTitleCoverAndBitrateAreSavedAndReadBack() throws Exception {
        CoverActivity activity = open(song, "00:05");
        assertEquals("编辑标签", activity.getTopicTitle().getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(1, tabs.getTabCount());
        assertEquals("基础资料", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        BasicFragment basic = fragment(activity, BasicFragment.class);
        assertEquals("song 5s", text(basic, R.id.tv_title));
        assertEquals("无", text(basic, R.id.tv_singer));
        assertEquals("mp3", text(basic, R.id.tv_format));
        assertEquals("44100", text(basic, R.id.tv_rate));

        ((EditText) basic.requireView().findViewById(R.id.tv_title)).setText("新的标题");
        ((EditText) basic.requireView().findViewById(R.id.tv_singer)).setText("吉他手");
        // The picker is readied before the cover area is tapped, and it is answered with the new
        // picture after the tap has been handled.
        Pictures.readyToPick();
        basic.requireView().findViewById(R.id.constraintLayout2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File cover = picture();
        Pictures.answer(activity, cover);

        // Chooses the 64Kps entry from the bitrate popup, which the label then shows.
        Pops.pick(basic.requireView().findViewById(R.id.con_bit), "64Kps");
        assertEquals("64Kps", text(basic, R.id.tv_bit));

        int before = saved().size();
        // Saving opens a confirmation dialog, and after idling its positive button is pressed to
        // start the rewrite.
        activity.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test polls until a new record exists and the activity is finishing, rather than
        // relying on a single idle.
        waitUntil(() -> saved().size() > before);
        waitUntil(activity::isFinishing);

        File out = new File(saved().get(0).getPath());
        assertTrue(out.getName().startsWith("编辑标签") && out.getName().endsWith(".mp3"));
        assertEquals("mp3", Probe.value(out, "codec_name"));
        // The chosen 64Kps must give 64000 bit/s within 2000, with the length still 5.0 ± 0.1 s.
        assertEquals(64000, Integer.parseInt(Probe.value(out, "bit_rate")), 2000);
        assertEquals(5.0, Probe.seconds(out), 0.1);
        // the file's media-store row now names the new file with the new tags and cover
        assertEquals(out.getAbsolutePath(), row.get(MediaStore.Audio.Media.DATA));
        assertEquals("新的标题", row.get(MediaStore.Audio.Media.TITLE));
        assertEquals("吉他手", row.get(MediaStore.Audio.Media.ARTIST));
        // The album id must differ from the original 3. The single art insert must carry the
        // cover's path and that new album id as album_id.
        assertNotEquals(3L, row.get(MediaStore.Audio.Media.ALBUM_ID));
        assertEquals(1, TagStore.art.size());
        assertEquals(cover.getAbsolutePath(), TagStore.art.get(0).getAsString(MediaStore.MediaColumns.DATA));
        assertEquals(row.get(MediaStore.Audio.Media.ALBUM_ID), TagStore.art.get(0).getAsLong("album_id"));
        // The new file must also be listed among the records of every type_ result.
        assertTrue(DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao()
                .queryAudioByType("type_").stream().anyMatch(r -> r.getPath().equals(out.getAbsolutePath())));

        // opened again, the new file shows its tags and quality
        knowStreams(out);
        // The extractor and retriever were primed for the new file just above, so the reopened
        // screen can read its format and bitrate. The bitrate label reads 64kbs here, unlike the
        // picker's 64Kps.
        CoverActivity again = open(out, "00:05");
        assertEquals("新的标题", text(fragment(again, BasicFragment.class), R.id.tv_title));
        assertEquals("吉他手", text(fragment(again, BasicFragment.class), R.id.tv_singer));
        assertEquals("64kbs", text(fragment(again, BasicFragment.class), R.id.tv_bit));
    }

    @Test
    public void savingWithoutACoverAsksForOne() throws Exception {
        int before = saved().size();
        CoverActivity activity = open(song, "00:05");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请先选择封面图片", StandInServer.lastToast());
        assertEquals(before, saved().size());
        assertEquals(song.getAbsolutePath(), row.get(MediaStore.Audio.Media.DATA));
    }
}
