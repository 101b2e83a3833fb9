/*
 * Checks the module's record, download and song tables through the one DatabaseManager instance.
 * Each test writes its own rows and reads them back through the app's DAO queries. Rows outlive a
 * test, so each test uses types, names or URLs of its own. One test also filters out rows that
 * other classes save.
 */
package com.sollevik.edit.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.sollevik.edit.entitys.MusicDownEntity;
import com.sollevik.edit.entitys.RecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.core.RecordDao;

/**
 * The module's database is one instance per process, so each test uses its own types and names.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds an unsaved record whose path is "/music/" plus the name; ours() uses that prefix to
     * tell this class's rows from those of other tests.
     */
    private static RecordEntity record(String name, String type, long time) {
        RecordEntity entity = new RecordEntity();
        entity.setName(name);
        entity.setPath("/music/" + name);
        entity.setType(type);
        entity.setDuration("00:05");
        entity.setCreateTime(time);
        return entity;
    }

    @Test
    public void resultsOfAToolAreListedNewestFirst() {
        RecordDao dao = db().getRecordDao();
        // Three rows with create times 1000, 2000 and 3000, of which only two have the fadein
        // type, so the query must leave out the speed row.
        dao.insert(record("old.mp3", "type_fadein", 1000), record("new.mp3", "type_fadein", 2000),
                record("fast.mp3", "type_speed", 3000));
        List<RecordEntity> list = dao.queryByType("type_fadein");
        assertEquals(2, list.size());
        // Newest first: "new.mp3" (time 2000) comes before "old.mp3" (time 1000).
        assertEquals("new.mp3", list.get(0).getName());
        assertEquals("/music/new.mp3", list.get(0).getPath());

        RecordEntity old = list.get(1);
        // Deleting the entity exactly as the query returned it removes its row, which leaves one
        // row of that type.
        dao.delete(old);
        assertEquals(1, dao.queryByType("type_fadein").size());
    }

    @Test
    public void audioTabListsEveryTypeStartingWithItsOwn() {
        RecordDao dao = db().getRecordDao();
        // Only a.mp3 and b.mp3 have types that begin with "type_audio". "type_aud" is shorter, and
        // "typeXaudio" differs from the prefix only where it has an underscore. Both must be left
        // out.
        dao.insert(record("a.mp3", "type_audio", 1), record("b.mp3", "type_audio_edit", 2),
                record("c.mp3", "type_aud", 3), record("d.mp3", "type_cropping", 4), record("e.mp3", "typeXaudio", 5));
        List<RecordEntity> list = ours(dao.queryAudioByType("type_audio"));
        assertEquals(2, list.size());
        // b.mp3 (time 2) comes before a.mp3 (time 1), so the prefix query also lists the newest
        // first.
        assertEquals("b.mp3", list.get(0).getName());
        assertEquals("a.mp3", list.get(1).getName());
        // queryByType wants the exact type, so of these rows it returns only a.mp3.
        assertEquals(1, ours(dao.queryByType("type_audio")).size());
    }

    /** The rows this class wrote (the recorder's tests also save under "type_audio"). */
    private static List<RecordEntity> ours(List<RecordEntity> rows) {
        // removeIf changes the list that was passed in and returns that same list, so the DAO's
        // list must allow removal.
        rows.removeIf(r -> !r.getPath().startsWith("/music/"));
        return rows;
    }

    @Test
    public void downloadsAreFoundByTheirUrl() {
        MusicDownEntity entity = new MusicDownEntity();
        entity.setDownUrl("http://127.0.0.1/effect/1.mp3");
        entity.setSavePath("/music/1.mp3");
        entity.setName("掌声");
        db().getMusicDownDao().insert(entity);
        // The lookup is by the exact URL: the stored URL gives back its save path, and a URL that
        // was never stored gives null.
        assertEquals("/music/1.mp3", db().getMusicDownDao().findByUrl("http://127.0.0.1/effect/1.mp3").getSavePath());
        assertNull(db().getMusicDownDao().findByUrl("http://127.0.0.1/effect/2.mp3"));
    }

    @Test
    public void songsAreListedByTypeAndFoundByAPartOfTheName() {
        // Songs come with the data; nothing in the app writes them, so the test does.
        insertSong("童年", "folk-test");
        // Both names share their first character, and only this one contains the character that
        // searchByName looks for below.
        insertSong("童话", "pop-test");
        assertEquals(1, db().getSongDao().queryByType("folk-test").size());
        assertEquals(2, db().getSongDao().searchByName("童").size());
        assertEquals("童话", db().getSongDao().searchByName("话").get(0).getName());
    }

    private void insertSong(String name, String type) {
        ContentValues row = new ContentValues();
        row.put("name", name);
        row.put("type", type);
        // Writes straight into the "SongEntity" table with only name and type set. CONFLICT_ABORT
        // makes a constraint clash fail this insert instead of replacing an existing row.
        db().getOpenHelper().getWritableDatabase().insert("SongEntity", SQLiteDatabase.CONFLICT_ABORT, row);
    }
}
