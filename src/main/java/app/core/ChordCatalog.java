/*
 * Maps numeric course ids to fixed lists of chord names and turns each list into chord entities
 * loaded through the chord DAO, each with a chord object built by ChordUtils. getLessonCourses and
 * getPracticeCourses build the fixed course menus, whose ids are the keys passed to
 * getLessonChords or getPracticeChords. The locked field is the only state and feeds only the
 * course menus.
 */
package app.core;

import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordLearnCourseEntity;
import com.seldelix.new_musical_guitar_260918_2156.utils.ChordUtils;
import com.brarefen.common.base.VTBApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 和弦库
 *
 */
public class ChordCatalog {
    /**
     * Starts false and is passed as the fourth constructor argument of every course except the
     * first two in each menu, which always get true, so changing it affects only those later
     * courses.
     */
    public boolean locked = false;

    /**
     * Accepts ids 1 to 12; any other id leaves names null, skips the database and returns an empty
     * list. For id 9 it looks up "A m", "E m" and "D m" in that order and returns up to three
     * entities in the same order.
     */
    public List<ChordEntity> getLessonChords(int id) {
        List<ChordEntity> chordEntities = new ArrayList<>();
        String[] names = null;
        switch (id) {
            case 1:
                names = new String[]{"C maj", "D m", "E m", "G maj"};
                break;
            case 2:
                names = new String[]{"A m7", "D m7", "E m7", "C m7", "F m7", "G m7"};
                break;
            case 3:
                names = new String[]{"F maj", "B m", "C maj", "D maj", "E maj"};
                break;
            case 4:
                names = new String[]{"F maj", "F# maj", "G maj", "G# m", "A maj", "B maj"};
                break;
            case 5:
                names = new String[]{"A m", "C maj", "D maj", "B 7", "G 7", "D m7"};
                break;
            case 6:
                names = new String[]{"C sus2", "D sus2", "E sus2", "G sus2", "A sus2"};
                break;
            case 7:
                names = new String[]{"A maj7", "D maj7", "E maj7", "C maj7", "F maj7", "G maj7"};
                break;
            case 8:
                names = new String[]{"D maj7", "C maj7", "G maj7"};
                break;
            case 9:
                names = new String[]{ "A m", "E m", "D m"};
                break;
            case 10:
                names = new String[]{"C m7", "F m7", "G m7", "A m", "E m", "D m"};
                break;
            case 11:
                names = new String[]{"A m", "B dim", "D m7", "E m7", "F maj7"};
                break;
            case 12:
                names = new String[]{"G maj", "F maj", "B m", "D 5", "E 5", "C 5"};
                break;
        }
        if (names != null) {
            // The DAO comes from the database manager built on the application instance and is
            // fetched on each call rather than cached.
            ChordEntityDao dao = DatabaseManager.getInstance(VTBApplication.getInstance()).getChordEntityDao();
            for (String name : names) {
                // Each name must resolve to a non-null entity, since getId is called on it
                // directly; entities with an id of zero or less are dropped, so the list may come
                // back shorter than its names.
                ChordEntity chordEntity = dao.findFirstByName(name);
                if (chordEntity.getId() > 0) {
                    // Attaches a chord built from the entity's own fields, so each returned entity
                    // carries both.
                    chordEntity.setChord(ChordUtils.fromChordEntity(chordEntity));
                    chordEntities.add(chordEntity);
                }
            }
        }
        return chordEntities;
    }

    /**
     * Covers ids 1 to 10 only. Its id 1 list holds twelve names rather than the four of the lesson
     * list, while ids 2 to 10 match getLessonChords. Ids 11 and 12, which getPracticeCourses
     * lists, have no case here, so this method returns an empty list for them and only
     * getLessonChords resolves them.
     */
    public List<ChordEntity> getPracticeChords(int id) {
        List<ChordEntity> chordEntities = new ArrayList<>();
        String[] names = null;
        switch (id) {

            case 1:
                names = new String[]{"C maj", "D m", "E m", "F maj", "G maj", "A m", "B dim", "C dim", "D m7", "E m7", "F maj7", "G dim7"};
                break;
            case 2:
                names = new String[]{"A m7", "D m7", "E m7", "C m7", "F m7", "G m7"};
                break;
            case 3:
                names = new String[]{"F maj", "B m", "C maj", "D maj", "E maj"};
                break;
            case 4:
                names = new String[]{"F maj", "F# maj", "G maj", "G# m", "A maj", "B maj"};
                break;
            case 5:
                names = new String[]{"A m", "C maj", "D maj", "B 7", "G 7", "D m7"};
                break;
            case 6:
                names = new String[]{"C sus2", "D sus2", "E sus2", "G sus2", "A sus2"};
                break;
            case 7:
                names = new String[]{"A maj7", "D maj7", "E maj7", "C maj7", "F maj7", "G maj7"};
                break;
            case 8:
                names = new String[]{"D maj7", "C maj7", "G maj7"};
                break;
            case 9:
                names = new String[]{ "A m", "E m", "D m"};
                break;
            case 10:
                names = new String[]{"C m7", "F m7", "G m7", "A m", "E m", "D m"};
                break;
        }
        if (names != null) {
            ChordEntityDao dao = DatabaseManager.getInstance(VTBApplication.getInstance()).getChordEntityDao();
            for (String name : names) {
                ChordEntity chordEntity = dao.findFirstByName(name);
                if (chordEntity.getId() > 0) {
                    chordEntity.setChord(ChordUtils.fromChordEntity(chordEntity));
                    chordEntities.add(chordEntity);
                }
            }
        }
        return chordEntities;
    }

    /**
     * Ten lessons with ids 1 to 10, each id matching a case in getLessonChords, and each carrying
     * two display strings.
     */
    public List<ChordLearnCourseEntity> getLessonCourses() {
        List<ChordLearnCourseEntity> chordLearnCourseEntities = new ArrayList<>();
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(1, "和弦学习：第一课", "基础开放和弦", true));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(2, "和弦学习：第二课", "打开小七和弦", true));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(3, "和弦学习：第三课", "打开垂直和弦", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(4, "和弦学习：第四课", "六弦上的芭蕾和弦", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(5, "和弦学习：第五课", "五弦上的芭蕾和弦", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(6, "和弦学习：第六课", "打开两个和弦", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(7, "和弦学习：第七课", "打开大七和弦", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(8, "和弦学习：第八课", "可移动大七和弦", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(9, "和弦学习：第九课", "打开最小和弦", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(10, "和弦学习：第十课", "可移动最小和弦", locked));
        return chordLearnCourseEntities;
    }

    /**
     * Lists ten practice courses in display order, not id order: 1, 11, 12, then 2 to 7 and 9. The
     * third string spells out the chord names, matching the getLessonChords list for that id.
     */
    public List<ChordLearnCourseEntity> getPracticeCourses() {
        List<ChordLearnCourseEntity> chordLearnCourseEntities = new ArrayList<>();
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(1, "和弦练习：基本和弦Ⅰ", "C maj, D m, E m, G maj", true));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(11, "和弦练习：基本和弦Ⅱ", "A m, B dim, D m7, E m7, F maj7", true));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(12, "和弦练习：强力和弦", "G maj, F maj, B m, D 5, E 5, C 5", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(2, "和弦练习：小七和弦", "A m7, D m7, E m7, C m7, F m7, G m7", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(3, "和弦练习：垂直和弦", "F maj, B m, C maj, D maj, E maj", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(4, "和弦练习：芭蕾和弦-6弦", "F maj, F# maj, G maj, G# m, A maj, B maj", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(5, "和弦练习：芭蕾和弦-5弦", "A m, C maj, D maj, B 7, G 7, D m7", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(6, "和弦练习：开放两个和弦", "C sus2, D sus2, E sus2, G sus2, A sus2", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(7, "和弦练习：大七和弦", "A maj7, D maj7, E maj7, C maj7, F maj7, G maj7", locked));
        chordLearnCourseEntities.add(new ChordLearnCourseEntity(9, "和弦练习：最小和弦", "A m, E m, D m", locked));
        return chordLearnCourseEntities;
    }
}
