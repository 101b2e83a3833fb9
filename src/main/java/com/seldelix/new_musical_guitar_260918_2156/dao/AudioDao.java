/*
 * Room access to the recordings table. Insert, update and delete each take any number of entities
 * in one call.
 */
package com.seldelix.new_musical_guitar_260918_2156.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_musical_guitar_260918_2156.entitys.AudioEntity;

import java.util.List;

/**
 * Recordings made with the recorder.
 */
@Dao
public interface AudioDao {

    @Insert
    void insert(AudioEntity... entities);

    /**
     * Room matches the rows to update or delete by primary key.
     */
    @Update
    void update(AudioEntity... entities);

    @Delete
    void delete(AudioEntity... entities);

    /**
     * Newest recording first.
     */
    @Query("SELECT * FROM AudioEntity ORDER BY id DESC")
    List<AudioEntity> getAll();
}
