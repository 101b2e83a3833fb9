/*
 * Reads tag metadata for one audio file path from the Android MediaStore. The constructor seeds
 * the title from the file name, then runs load, which scans each genre's member list for the path
 * and queries the media table for title, artist, album and year. Callers read the results from the
 * public fields. Any exception from load is dropped, so fields keep whatever values were set
 * before the failure.
 */
package app.core;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AudioInfoReader {
    public Uri genresUri = MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI;
    public Activity activity = null;

    public String path = "";
    public String title = "";
    public String artist = "";
    public String album = "";
    public String genre = "";
    public int year = -1;

    public AudioInfoReader(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
        // fileTitle needs a '.' after the last '/' and runs outside the try, so "/music/a/song"
        // throws here, while "/music/a/song.mp3" gives "song".
        this.title = fileTitle(path);
        try {
            load();
        } catch (Exception e) {
        }
    }

    public final Uri membersUri(String id) {
        // Builds a genre's member-list URI: id "5" gives the genres URI followed by "/5/members".
        return Uri.parse(this.genresUri.toString() + "/" + id + "/members");
    }

    public final String getStringColumn(Cursor cur, String col) {
        String val = cur.getString(cur.getColumnIndexOrThrow(col));
        // Null and empty strings both map to null, so callers see one value for a missing column.
        if (val != null) {
            if (val.length() > 0) {
                return val;
            }
        }
        return null;
    }

    public final int getIntColumn(Cursor cur, String col) {
        Integer val = cur.getInt(cur.getColumnIndexOrThrow(col));
        if (val != null) {
            return val.intValue();
        }
        return -1;
    }

    public final void load() {
        Map<String, String> map = new HashMap<>();
        Cursor cursor = this.activity.getContentResolver().query(this.genresUri, new String[]{"_id", "name"}, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            map.put(cursor.getString(0), cursor.getString(1));
            cursor.moveToNext();
        }
        cursor.close();
        this.genre = "";
        // HashMap order is not fixed, so when a path belongs to several genres, the genre that is
        // kept can vary.
        Iterator<String> it = map.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String key = it.next();
            // The path is passed as a LIKE pattern, so any '%' or '_' in it matches other
            // characters.
            Cursor cursor2 = this.activity.getContentResolver().query(membersUri(key), new String[]{"_data"}, "_data LIKE ?", new String[]{this.path}, null);
            if (cursor2.getCount() != 0) {
                this.genre = map.get(key);
                cursor2.close();
                break;
            }
            cursor2.close();
        }
        Cursor cursor3 = this.activity.getContentResolver().query(MediaStore.Audio.Media.getContentUriForPath(this.path), new String[]{"_id", "title", "artist", "album", "year", "_data"}, "_data LIKE ?", new String[]{this.path}, null);
        // With no media row, fields fall back to the file-name title, empty artist and album, and
        // year -1.
        if (cursor3.getCount() == 0) {
            this.title = fileTitle(this.path);
            this.artist = "";
            this.album = "";
            this.year = -1;
            cursor3.close();
            return;
        }
        cursor3.moveToFirst();
        String tempTitle = getStringColumn(cursor3, "title");
        this.title = tempTitle;
        // Only the title falls back to the file name; artist and album stay null when their column
        // is missing or empty.
        if (tempTitle == null || this.title.length() == 0) {
            this.title = fileTitle(this.path);
        }
        this.artist = getStringColumn(cursor3, "artist");
        this.album = getStringColumn(cursor3, "album");
        this.year = getIntColumn(cursor3, "year");
        cursor3.close();
    }

    public final String fileTitle(String fn) {
        return fn.substring(fn.lastIndexOf('/') + 1, fn.lastIndexOf('.'));
    }
}
