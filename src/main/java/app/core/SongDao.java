package app.core;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.sollevik.edit.entitys.SongEntity;

import java.util.List;

/**
 * The song list, by type or by a part of the name; one song by id; the shipped songs go in once.
 */
@Dao
public interface SongDao {

    @Query("SELECT * FROM SongEntity WHERE type = :type ORDER BY id ASC")
    List<SongEntity> queryByType(String type);

    @Query("SELECT * FROM SongEntity WHERE name LIKE '%' || :name || '%' ORDER BY id ASC")
    List<SongEntity> searchByName(String name);

    @Query("SELECT * FROM SongEntity WHERE id = :id")
    SongEntity queryById(int id);

    @Query("SELECT COUNT(*) FROM SongEntity")
    int count();

    @Insert
    void insert(List<SongEntity> songs);
}
