/*
 * Room DAO for the MusicChordEntity table. Each method takes varargs, so one call can write
 * several rows.
 */
package app.core;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_musical_guitar_260918_2156.entitys.MusicChordEntity;

import java.util.List;

/**
 * Songs written as chord sequences. Implemented by the given
 * {@code com.seldelix.new_musical_guitar_260918_2156.dao.MusicChordEntityDao_Impl}, which the
 * database hands out.
 */
@Dao
public interface MusicChordDao {

    /**
     * REPLACE overwrites any row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MusicChordEntity... pages);

    /**
     * Rows are matched by primary key, and entities with no matching row are skipped.
     */
    @Delete
    void delete(MusicChordEntity... pages);

    @Update
    void update(MusicChordEntity... pages);

    @Query("SELECT * FROM MusicChordEntity ORDER BY id ASC")
    List<MusicChordEntity> getAll();

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM MusicChordEntity where id =:id")
    MusicChordEntity getById(int id);
}
