/*
 * Room queries for ChordEntity. The grouped queries use SQLite's MIN(id) with bare columns, which
 * take their values from the row that holds the smallest id.
 */
package app.core;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;

import java.util.List;

@Dao
public interface ChordEntityDao {

    /**
     * A row whose primary key already exists is replaced rather than causing a failure.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ChordEntity... chordEntity);

    @Query("SELECT MIN(id) as id, root, type, name,code, alternative, subset, groupId ,collect FROM ChordEntity GROUP BY name ORDER BY id ASC")
    List<ChordEntity> findGroupedByName();

    /**
     * Uses the same grouping as above, but skips any row whose root contains '#'.
     */
    @Query("SELECT MIN(id) as id, root, type, name,code, alternative, subset, groupId ,collect FROM ChordEntity where root NOT LIKE '%#%' GROUP BY name ORDER BY id ASC")
    List<ChordEntity> findAllGrouped();

    /**
     * Without GROUP BY this aggregate always returns one row; when nothing matches, that row's
     * columns are NULL.
     */
    @Query("SELECT MIN(id) as id, root, type, name,code, alternative, subset, groupId ,collect FROM ChordEntity where name=:name AND subset=0 ")
    ChordEntity findFirstByName(String name);

    @Query("SELECT * FROM ChordEntity where id =:id")
    ChordEntity findById(int id);

    @Query("SELECT * FROM ChordEntity where name = :name AND subset=0 ORDER BY id ASC")
    List<ChordEntity> findByName(String name);

    /**
     * Returns rows that share the name and alternative value, leaving out the row with the given
     * id.
     */
    @Query("SELECT * FROM ChordEntity where name = :name AND alternative=:alternative AND id != :id ORDER BY id ASC")
    List<ChordEntity> findAlternatives(int id, String name, int alternative);

    /**
     * Returns one row per type for the root, ordered by each type's lowest id.
     */
    @Query("SELECT MIN(id) as id, root, type, name, code, alternative, subset, groupId, collect FROM ChordEntity WHERE root = :root AND subset = 0 GROUP BY type ORDER BY MIN(id) ASC")
    List<ChordEntity> findByRoot(String root);

    @Query("SELECT * FROM ChordEntity where collect =1 ORDER BY id ASC")
    List<ChordEntity> findCollected();

    @Update
    void update(ChordEntity... chordEntity);

}
