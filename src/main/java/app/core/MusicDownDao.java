package app.core;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sollevik.edit.entitys.MusicDownEntity;

/**
 * Downloaded sound effects, found by their download URL.
 */
@Dao
public interface MusicDownDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MusicDownEntity... entities);

    @Delete
    void delete(MusicDownEntity... entities);

    /**
     * The latest download of that URL, or null.
     */
    @Query("SELECT * FROM MusicDownEntity WHERE downUrl = :url ORDER BY id DESC LIMIT 1")
    MusicDownEntity findByUrl(String url);
}
