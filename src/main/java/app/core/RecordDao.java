package app.core;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.sollevik.edit.entitys.RecordEntity;

import java.util.List;

/**
 * The audio files the tools made, newest first.
 */
@Dao
public interface RecordDao {

    @Insert
    void insert(RecordEntity... entities);

    @Update
    void update(RecordEntity... entities);

    @Delete
    void delete(RecordEntity... entities);

    @Query("SELECT * FROM RecordEntity WHERE type = :type ORDER BY createTime DESC, id DESC")
    List<RecordEntity> queryByType(String type);

    /**
     * Every type that starts with the given one: "type_audio" also lists "type_audio_edit".
     */
    @Query("SELECT * FROM RecordEntity WHERE substr(type, 1, length(:type)) = :type ORDER BY createTime DESC, id DESC")
    List<RecordEntity> queryAudioByType(String type);
}
