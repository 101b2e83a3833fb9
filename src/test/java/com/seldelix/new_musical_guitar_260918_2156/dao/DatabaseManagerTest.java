/*
 * Checks the shipped chord database and its DAOs through the DatabaseManager instance. It covers
 * the chord lists by root, name and group, the variants of a fingering, and collecting. It also
 * covers the course, tempo, recording and song tables, and ChordCatalog's lesson and practice
 * lists. The last test reads every ChordEntity row with raw SQL and checks that each fingering
 * plays only notes of its chord, with the root lowest. ROOTS lists the twelve roots in the order
 * the grouped query must return them, and its index also yields pitch classes.
 */
package com.seldelix.new_musical_guitar_260918_2156.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_musical_guitar_260918_2156.entitys.AudioEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.BPMEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.CourseEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.MusicChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.utils.ChordUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.ChordCatalog;
import app.core.ChordEntityDao;
import app.core.ChordItem;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    /**
     * The list starts at A, so the pitch class with C as 0 is (index + 9) % 12: A gives 9, C gives
     * 0, G# gives 8.
     */
    private static final List<String> ROOTS = Arrays.asList("A", "A#", "B", "C", "C#", "D", "D#", "E", "F", "F#", "G", "G#");

    private DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private ChordEntityDao chords() {
        return db().getChordEntityDao();
    }

    @Test
    public void rootCGivesItsTypesAndEachTypeItsGrid() {
        // As ChordPresenter: the type chips of a root, then the grid of the chip's name.
        List<ChordEntity> types = chords().findByRoot("C");
        // There are seventeen types per root, starting maj, m, 7, maj7, m7. Each row's name is the
        // root, a space and the type, and every row is a main fingering with subset 0.
        assertEquals(17, types.size());
        assertEquals(Arrays.asList("maj", "m", "7", "maj7", "m7"), typesOf(types).subList(0, 5));
        for (ChordEntity type : types) {
            assertEquals("C", type.getRoot());
            assertEquals("C " + type.getType(), type.getName());
            assertEquals(0, type.getSubset());
        }
        List<ChordEntity> grid = chords().findByName(types.get(0).getName());
        assertTrue(grid.size() >= 3);
        // The grid for a name begins with the same row the type chip came from, and every cell in
        // it is a main fingering of that chord.
        assertEquals(types.get(0).getId(), grid.get(0).getId());
        for (ChordEntity cell : grid) {
            assertEquals("C maj", cell.getName());
            assertEquals(0, cell.getSubset());
        }
        // Strings run from low E to high E, with -1 for a muted string: C maj is muted, 3, 2,
        // open, 1, open.
        assertArrayEquals(new int[]{-1, 3, 2, 0, 1, 0}, ChordUtils.fromChordEntity(grid.get(0)).getValues());
    }

    @Test
    public void aMinorByNameGivesItsOpenFingering() {
        ChordItem am = ChordUtils.fromChordEntity(chords().findFirstByName("A m"));
        assertArrayEquals(new int[]{-1, 0, 2, 2, 1, 0}, am.getValues());
        // The alternate sequence differs from the values on two strings: the low string reads 0
        // instead of -1, and the G string reads 3 instead of 2.
        assertArrayEquals(new int[]{0, 0, 2, 3, 1, 0}, am.getAltSequence());
        assertArrayEquals(new int[]{-1, 0, 2, 2, 1, 0}, am.getSequence());
        assertEquals(0, am.getValue());

        // Lesson 9 opens with A m, and its ChordEntity carries the same fingering as the database
        // row.
        List<ChordEntity> lesson = new ChordCatalog().getLessonChords(9);
        assertEquals("A m", lesson.get(0).getName());
        assertArrayEquals(am.getValues(), lesson.get(0).getChord().getValues());
    }

    @Test
    public void everyLessonAndPracticeChordIsShipped() {
        ChordCatalog catalog = new ChordCatalog();
        // These are the expected chord counts for lessons 1 to 12, indexed by id - 1. Every chord
        // must give six string values.
        int[] lessonSizes = {4, 6, 5, 6, 6, 5, 6, 3, 3, 6, 5, 6};
        for (int id = 1; id <= 12; id++) {
            List<ChordEntity> list = catalog.getLessonChords(id);
            assertEquals("lesson " + id, lessonSizes[id - 1], list.size());
            for (ChordEntity chord : list) {
                assertTrue(chord.getName(), chord.getChord().getValues().length == 6);
            }
        }
        // Practice 2 to 10 repeat the sizes of lessons 2 to 10, while practice 1 has 12 against
        // lesson 1's 4.
        int[] practiceSizes = {12, 6, 5, 6, 6, 5, 6, 3, 3, 6};
        for (int id = 1; id <= 10; id++) {
            assertEquals("practice " + id, practiceSizes[id - 1], catalog.getPracticeChords(id).size());
        }
        // An id past the last lesson gives an empty list, not an error.
        assertTrue(catalog.getLessonChords(13).isEmpty());
    }

    @Test
    public void rootMenuHasTheTwelveRootsAndThePaletteNoSharps() {
        // Grouped by root as ChordPresenter.reload does.
        Map<String, List<ChordEntity>> grouped = new LinkedHashMap<>();
        for (ChordEntity entity : chords().findGroupedByName()) {
            // LinkedHashMap keeps first-seen order, so the key list shows the order in which
            // findGroupedByName returns roots, and that order must match ROOTS exactly.
            if (!grouped.containsKey(entity.getRoot())) {
                grouped.put(entity.getRoot(), new ArrayList<>());
            }
            grouped.get(entity.getRoot()).add(entity);
        }
        assertEquals(ROOTS, new ArrayList<>(grouped.keySet()));
        assertEquals(17, grouped.get("F#").size());

        List<ChordEntity> palette = chords().findAllGrouped();
        // findAllGrouped holds the seven natural roots with 17 types each, 7 * 17 = 119 rows, none
        // with a sharp.
        assertEquals(7 * 17, palette.size());
        for (ChordEntity entity : palette) {
            assertFalse(entity.getName(), entity.getRoot().contains("#"));
        }
    }

    @Test
    public void subsetsOfAFingeringAreItsVariantsOnly() {
        ChordEntity main = chords().findFirstByName("C maj");
        // Variants share the main row's alternative value and group id and carry subset 1. None
        // appears in the name grid, which holds only subset 0 rows.
        List<ChordEntity> variants = chords().findAlternatives(main.getId(), main.getName(), main.getAlternative());
        assertFalse(variants.isEmpty());
        List<Integer> grid = new ArrayList<>();
        for (ChordEntity cell : chords().findByName("C maj")) {
            grid.add(cell.getId());
        }
        for (ChordEntity variant : variants) {
            assertEquals(1, variant.getSubset());
            assertEquals(main.getAlternative(), variant.getAlternative());
            assertEquals(main.getGroupId(), variant.getGroupId());
            assertFalse(grid.contains(variant.getId()));
        }
    }

    @Test
    public void collectingAChordListsItAndUncollectingDropsIt() {
        // Takes the second cell of the G maj grid and marks it collected through update.
        ChordEntity g = chords().findByName("G maj").get(1);
        g.setCollect(1);
        chords().update(g);
        List<ChordEntity> collected = chords().findCollected();
        // Exactly one collected row is expected, so the table must hold no other collected chord
        // when this runs. Unmarking the row must empty the list again.
        assertEquals(1, collected.size());
        assertEquals(g.getId(), collected.get(0).getId());
        assertEquals(g.getCode(), collected.get(0).getCode());

        g.setCollect(0);
        chords().update(g);
        assertTrue(chords().findCollected().isEmpty());
    }

    @Test
    public void coursesAreListedWithTheirContent() throws Exception {
        List<CourseEntity> courses = db().getCourseDao().getAllCourses();
        // There must be six courses with ids 1 to 6 in list order, each with a title.
        assertEquals(6, courses.size());
        for (int i = 0; i < courses.size(); i++) {
            assertEquals(i + 1, courses.get(i).getId());
            assertFalse(courses.get(i).getTitle().isEmpty());
        }
        CourseEntity lesson = db().getCourseDao().getCourseById(5);
        // A course's content is a JSON array of items. Type 0 holds an asset URL, and type 1 holds
        // text that, for course 5, mentions Am.
        List<CourseEntity.ContentBean> content = new Gson().fromJson(lesson.getContent(),
                new TypeToken<List<CourseEntity.ContentBean>>() {
                }.getType());
        assertEquals("0", content.get(0).getType());
        String url = content.get(0).getContent();
        assertTrue(url, url.startsWith("file:///android_asset/"));
        try (InputStream image = RuntimeEnvironment.getApplication().getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(image.read() >= 0);
        }
        assertEquals("1", content.get(2).getType());
        assertTrue(content.get(2).getContent().contains("Am"));
        // An unknown id gives null.
        assertNull(db().getCourseDao().getCourseById(99));
    }

    @Test
    public void savedTempoIsReadBackAndDeleted() {
        BPMEntity tempo = new BPMEntity();
        tempo.setBpm(96);
        db().getBPMDao().insert(tempo);
        List<BPMEntity> saved = db().getBPMDao().getAll();
        assertEquals(1, saved.size());
        assertEquals(96, saved.get(0).getBpm());
        // The id is assigned on insert, so a stored row has a positive id. The table must start
        // empty for the single-row count to hold.
        assertTrue(saved.get(0).getId() > 0);

        db().getBPMDao().delete(saved.get(0));
        assertTrue(db().getBPMDao().getAll().isEmpty());
    }

    @Test
    public void recordingsAreListedNewestFirstAndRenamed() {
        AudioDao audio = db().getAudioDao();
        audio.insert(new AudioEntity("a.m4a", "/music/a.m4a"));
        audio.insert(new AudioEntity("b.m4a", "/music/b.m4a"));
        List<AudioEntity> list = audio.getAll();
        // getAll lists the later insert first, and the rename of the earlier one is kept at index
        // 1.
        assertEquals("b.m4a", list.get(0).getName());
        AudioEntity first = list.get(1);
        first.setName("练习.m4a");
        audio.update(first);
        assertEquals("练习.m4a", audio.getAll().get(1).getName());
    }

    @Test
    public void savedSongNamesResolveToShippedChords() {
        db().getMusicChordEntityDao().insert(new MusicChordEntity("小星星", "C maj,F maj,G maj,A m", true));
        MusicChordEntity song = db().getMusicChordEntityDao().getAll().get(0);
        // The song stores chord names as one comma-separated string, and each name must find a
        // real row.
        for (String name : song.getChords().split(",")) {
            ChordEntity chord = chords().findFirstByName(name);
            assertTrue(name, chord.getId() > 0);
        }
        // An unknown name yields an entity with id 0 rather than null.
        assertEquals(0, chords().findFirstByName("H maj").getId());
    }

    @Test
    public void everyShippedFingeringSoundsItsChordWithTheRootInTheBass() {
        // These are semitone offsets from the root for each type name. The 9 and add9 entries list
        // 2 for the ninth, which works because notes are compared mod 12 below.
        Map<String, int[]> intervals = new HashMap<>();
        intervals.put("maj", new int[]{0, 4, 7});
        intervals.put("m", new int[]{0, 3, 7});
        intervals.put("7", new int[]{0, 4, 7, 10});
        intervals.put("maj7", new int[]{0, 4, 7, 11});
        intervals.put("m7", new int[]{0, 3, 7, 10});
        intervals.put("6", new int[]{0, 4, 7, 9});
        intervals.put("m6", new int[]{0, 3, 7, 9});
        intervals.put("9", new int[]{0, 4, 7, 10, 2});
        intervals.put("add9", new int[]{0, 4, 7, 2});
        intervals.put("sus2", new int[]{0, 2, 7});
        intervals.put("sus4", new int[]{0, 5, 7});
        intervals.put("7sus4", new int[]{0, 5, 7, 10});
        intervals.put("dim", new int[]{0, 3, 6});
        intervals.put("dim7", new int[]{0, 3, 6, 9});
        intervals.put("aug", new int[]{0, 4, 8});
        intervals.put("m7b5", new int[]{0, 3, 6, 10});
        intervals.put("5", new int[]{0, 7});
        // Pitch classes of the open strings in standard tuning, low to high: E 4, A 9, D 2, G 7, B
        // 11, E 4.
        int[] open = {4, 9, 2, 7, 11, 4};
        int rows = 0;
        // Raw rows are read through the open helper, so every stored fingering is checked, not
        // only those the DAO queries return.
        try (Cursor c = db().getOpenHelper().getReadableDatabase().query("SELECT * FROM ChordEntity")) {
            while (c.moveToNext()) {
                rows++;
                ChordEntity e = new ChordEntity();
                e.setName(c.getString(c.getColumnIndexOrThrow("name")));
                e.setCode(c.getString(c.getColumnIndexOrThrow("code")));
                String root = c.getString(c.getColumnIndexOrThrow("root"));
                int[] chord = intervals.get(c.getString(c.getColumnIndexOrThrow("type")));
                // Take C maj with frets -1 3 2 0 1 0. Root C gives (3 + 9) % 12 = 0. The A string
                // at fret 3 gives (9 + 3) % 12 = 0; it is the first sounding string, so bass is 0.
                // The other strings give 4, 7, 0 and 4, all in 0, 4, 7.
                int rootPc = (ROOTS.indexOf(root) + 9) % 12;
                int[] frets = ChordUtils.fromChordEntity(e).getValues();
                int bass = -1;
                for (int s = 0; s < 6; s++) {
                    // Muted strings sound nothing and are skipped, and the first string that does
                    // sound sets the bass.
                    if (frets[s] < 0) continue;
                    int pc = (open[s] + frets[s]) % 12;
                    if (bass < 0) bass = pc;
                    boolean inChord = false;
                    for (int iv : chord) inChord |= (rootPc + iv) % 12 == pc;
                    assertTrue(e.getName() + " " + e.getCode(), inChord);
                }
                // The lowest sounding note must be the root.
                assertEquals(e.getName() + " " + e.getCode(), rootPc, bass);
            }
        }
        // The row count must exceed twice the 12 * 17 = 204 main chords, that is 408, so rows
        // beyond the main fingerings were read.
        assertTrue(rows > 12 * 17 * 2);
    }

    /**
     * Collects each row's type in list order.
     */
    private static List<String> typesOf(List<ChordEntity> list) {
        List<String> types = new ArrayList<>();
        for (ChordEntity entity : list) {
            types.add(entity.getType());
        }
        return types;
    }
}
